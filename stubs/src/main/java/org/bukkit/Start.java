// Part of the stand-in for the Bukkit server: its start. Loads the plug-in into a server in the given folder,
// then plays what one online player does, an action a line of standard input, and prints what he gets.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.ShapedRecipe;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "."));
		server.load();
		Player player = new Player();
		PlayerInventory inventory = player.getInventory();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else if (words[0].equals("perm")) {
				player.permissions.add(words[1]);
			} else if (words[0].equals("wear")) {
				inventory.boots = inventory.items.isEmpty() ? null : inventory.items.remove(0);
			} else if (words[0].equals("sneak")) {
				player.sneaking = !player.sneaking;
			} else if (words[0].equals("move")) {
				player.getLocation().yaw = Float.parseFloat(words[1]);
				player.getLocation().pitch = Float.parseFloat(words[2]);
				player.velocity = null;
				server.getPluginManager().callEvent(new PlayerMoveEvent(player));
				System.out.println("velocity: " + (player.velocity == null ? "none" : player.velocity));
			} else if (words[0].equals("fall")) {
				EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL);
				server.getPluginManager().callEvent(event);
				System.out.println(event.isCancelled() ? "fall damage cancelled" : "fall damage not cancelled");
			} else if (words[0].equals("inv")) {
				System.out.println("items: " + inventory.items);
				System.out.println("boots: " + inventory.boots);
			} else if (words[0].equals("recipes")) {
				System.out.println(server.recipes.size() + " recipe(s)");
				for (ShapedRecipe recipe : server.recipes) {
					System.out.println(recipe);
				}
			} else if (!line.trim().isEmpty()) {
				System.out.println("unknown action: " + line);
			}
		}
	}
}
