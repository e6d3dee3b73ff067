// Part of the stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location = new Location();
	public boolean sneaking;
	public Vector velocity;

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	/**
	 * Only nodes in the set count here, whereas Bukkit also grants permissions through their
	 * defaults, as for operators.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public Location getLocation() {
		return location;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}
}
