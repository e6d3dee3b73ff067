// Part of the stand-in for the Bukkit server.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE
}
