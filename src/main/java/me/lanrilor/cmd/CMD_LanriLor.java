/*
 * Handles the lanrilor command for a player. With no arguments it prints fifteen configured help
 * lines. With a subcommand it either gives named gold boots, toggles one of three saved settings
 * on the shared plugin object, or reloads the server. Each message comes from a field on that
 * object, has its [prefix] placeholder replaced by the configured prefix, and is colour-translated
 * from '&' codes. The boots' display name built here is the text that the flight and fall-damage
 * listeners compare against.
 */
package me.lanrilor.cmd;

import java.util.ArrayList;

import me.lanrilor.main.LanriLor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_LanriLor implements CommandExecutor {

	/**
	 * Shared plugin object; every message string and setting is read from or written to it, so
	 * changes made here are seen by the listeners too.
	 */
	private LanriLor instance;
	
	public CMD_LanriLor(LanriLor instance) {
		this.instance = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		try {
            // getName returns the registered command name rather than the typed label, so aliases
            // of this command also match.
            if(cmd.getName().equalsIgnoreCase("lanrilor")) {   
            	// Players without lanrilor.allow go to the else branch and get the noperm message;
            	// no subcommand runs.
            	if(p.hasPermission("lanrilor.allow")) {
            	  	// With no arguments the fifteen help lines are sent one by one in order.
            	  	if(args.length == 0) {
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste1));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste2));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste3));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste4));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste5));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste6));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste7));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste8));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste9));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste10));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste11));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste12));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste13));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste14));
            	  		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.liste15));
            	  	} else if(args.length >= 1) {
            	  		// Subcommand names are matched case-insensitively; a first argument
            	  		// matching none of the branches sends nothing.
            	  		if(args[0].equalsIgnoreCase("geben")) {
            	  			ItemStack lanrilor = new ItemStack(Material.GOLD_BOOTS);
            	  		    ItemMeta flybootsm = lanrilor.getItemMeta();
            	  		  	// This coloured name is the only mark the fly and fall-damage
            	  		  	// listeners look for, so boots handed out earlier stop working if
            	  		  	// Schuhe.schuhe changes.
            	  		  	flybootsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', instance.schuhe));
            	  		  	if(instance.getEnchant()) {
            	  		  		// The true flag allows level 10 above the enchantment's normal
            	  		  		// maximum, and HIDE_ENCHANTS keeps the enchantment line out of the
            	  		  		// tooltip, so only the enchanted look shows.
            	  		  		flybootsm.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
            	  		  		flybootsm.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            	  		  	}
            	  		  	// Two lore lines, each colour-translated from the config.
            	  		  	ArrayList<String> lore = new ArrayList<String>();
            	  		  	lore.add(ChatColor.translateAlternateColorCodes('&', instance.lore1));
            	  		  	lore.add(ChatColor.translateAlternateColorCodes('&', instance.lore2));
            	  		  	flybootsm.setLore(lore);
            	  		    lanrilor.setItemMeta(flybootsm);
    	  		  			p.getInventory().addItem(lanrilor);
    	  		  			// The substituted text is stored back into the shared field, so the
    	  		  			// first call replaces [prefix] for good. Later calls find no
    	  		  			// placeholder, and a prefix change in the config has no effect until
    	  		  			// the plugin object is built again.
    	  		  			instance.flybootserhalten = instance.flybootserhalten.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
    	  		  			p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.flybootserhalten));
            	  		} else if(args[0].equalsIgnoreCase("fallschaden")) {
    	  		  			// Flips the saved setting. The fall-damage listener cancels damage for
    	  		  			// boot wearers only while it is false, and setFallschaden writes the
    	  		  			// config file at once.
    	  		  			if(instance.getFallschaden()) {
  	  		  			instance.setFallschaden(false);
  	  		  			instance.fallschadenaus = instance.fallschadenaus.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
  	  		  			p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.fallschadenaus));
    	  		  			} else {
    	  		  				instance.setFallschaden(true);
    	  		  				instance.fallschadenan = instance.fallschadenan.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
    	  		  				p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.fallschadenan));
    	  		  			}
     		  			} else if(args[0].equalsIgnoreCase("craftingrezept")) {
        	  		  			// Recipes are registered only in onEnable, so this toggle takes
        	  		  			// effect after the plugin is enabled again; both branches follow
        	  		  			// up with the reload warning.
        	  		  			if(instance.getCraftingRezept()) {
        	  		  			instance.setCraftingRezept(false);
        	  		  			instance.craftingaus = instance.craftingaus.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
        	  		  			p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.craftingaus));
        	  		  			instance.reloadwarnung = instance.reloadwarnung.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
        	  		  			p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.reloadwarnung));
        	  		  			} else {
        	  		  				instance.setCraftingRezept(true);
        	  		  				instance.craftingan = instance.craftingan.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
        	  		  				p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.craftingan));
        	  		  				instance.setCraftingRezept(true);
        	  		  				instance.reloadwarnung = instance.reloadwarnung.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
        	  		  				p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.reloadwarnung));
        	  		  			}
              			} else if(args[0].equalsIgnoreCase("confirm")) {
              				Bukkit.getServer().reload();
          	  				instance.reload = instance.reload.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
          	  				p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.reload));
                    	} else if(args[0].equalsIgnoreCase("enchantment")) {
                    		// The enchant setting is read only when boots are built, so this
                    		// affects boots given afterwards; boots already handed out keep their
                    		// meta.
                    		if(instance.getEnchant()) {
            	  		  			instance.setEnchant(false);
            	  		  			instance.enchantaus = instance.enchantaus.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
            	  		  			p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.enchantaus));
            	  		  			} else {
            	  		  				instance.setEnchant(true);
            	  		  				instance.enchantan = instance.enchantan.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
            	  		  				p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.enchantan));
                    		}
            }	
            	} 
            	} else {
            		// Same in-place [prefix] replacement as the other messages.
            		instance.noperm = instance.noperm.replace("[prefix]", instance.getConfig().getString("LanriLor.prefix"));
            		p.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.noperm));
            	}
	
           }
		} catch(Exception e) {
			
		}
		// Every path returns false, which makes Bukkit also send the usage text from the command's
		// plugin description.
		return false;
	}
}
