// Part of the stand-in for the Bukkit server.
package org.bukkit;

public enum Material {
	GOLD_BOOTS, GOLD_INGOT, FEATHER, DIAMOND
}
