// Part of the stand-in for the Bukkit server.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
