/*
 * Builds a gold boots item whose name and two lore lines come from the plugin instance's text
 * fields, optionally adding a hidden enchantment, then registers it with the server as the result
 * of a shaped crafting recipe.
 */
package me.lanrilor.recipe;

import java.util.ArrayList;

import me.lanrilor.main.LanriLor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class RecipeLoader {

    /**
     * Supplies the display name, both lore texts and the enchant toggle that registerRecipes
     * reads.
     */
    private LanriLor instance;

    public RecipeLoader(LanriLor instance) {
        this.instance = instance;
    }

    @SuppressWarnings("deprecation")
    public void registerRecipes() {
        ItemStack lanrilor = new ItemStack(Material.GOLD_BOOTS,1);
        ItemMeta flybootsm = lanrilor.getItemMeta();
        // Converts '&' colour codes into Minecraft's section-sign codes, so "&6Boots" renders as
        // gold text.
        flybootsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.instance.schuhe));
        if(instance.getEnchant()){
            // Passing true lets level 10 exceed the enchantment's normal maximum; the flag below
            // hides the listing but keeps the glint.
            flybootsm.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
            flybootsm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }
        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.translateAlternateColorCodes('&', this.instance.lore1));
        lore.add(ChatColor.translateAlternateColorCodes('&', this.instance.lore2));
        flybootsm.setLore(lore);
        lanrilor.setItemMeta(flybootsm);
        
        // This key-less constructor is deprecated, which is why the method suppresses deprecation
        // warnings.
        ShapedRecipe lanrilorRecipe = new ShapedRecipe(lanrilor);
        // 'F' gets no ingredient, so those slots stay empty
        lanrilorRecipe.shape("BFB","BFB","ACA");
        // Gold ingots fill the outer columns of the top two rows, feathers the bottom corners and
        // a diamond the bottom centre.
        lanrilorRecipe.setIngredient('B',Material.GOLD_INGOT);
        lanrilorRecipe.setIngredient('A',Material.FEATHER);
        lanrilorRecipe.setIngredient('C',Material.DIAMOND);
        
        Bukkit.addRecipe(lanrilorRecipe);
    }
}
