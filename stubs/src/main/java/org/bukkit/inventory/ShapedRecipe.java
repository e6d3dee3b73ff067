// Part of the stand-in for the Bukkit server.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	public List<String> shape;
	// a character of the shape with no ingredient stands for an empty slot
	public final Map<Character, Material> ingredients = new TreeMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	public void shape(String... rows) {
		shape = Arrays.asList(rows);
	}

	/**
	 * Bukkit throws for keys not in shape.
	 */
	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}

	public String toString() {
		return "shape " + shape + " ingredients " + ingredients + " result " + result;
	}
}
