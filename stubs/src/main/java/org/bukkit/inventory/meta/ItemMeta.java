// Part of the stand-in for the Bukkit server.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String displayName;
	private List<String> lore = new ArrayList<>();
	public final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	public final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	/**
	 * The restriction flag is ignored and any level is kept, whereas Bukkit refuses levels above
	 * the maximum when the flag is false.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		for (ItemFlag flag : itemFlags) {
			flags.add(flag);
		}
	}

	public String toString() {
		return "name=" + displayName + " lore=" + lore + " enchants=" + enchants + " flags=" + flags;
	}
}
