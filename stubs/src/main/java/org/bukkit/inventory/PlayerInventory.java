// Part of the stand-in for the Bukkit server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();
	public ItemStack boots;

	public void addItem(ItemStack... stacks) {
		items.addAll(Arrays.asList(stacks));
	}

	public ItemStack getBoots() {
		return boots;
	}
}
