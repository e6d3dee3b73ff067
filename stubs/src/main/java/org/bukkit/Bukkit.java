// Part of the stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.inventory.ShapedRecipe;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static void addRecipe(ShapedRecipe recipe) {
		server.recipes.add(recipe);
	}
}
