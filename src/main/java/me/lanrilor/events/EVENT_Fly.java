/*
 * On each move event, a player who is sneaking and wearing boots whose display name matches the
 * configured name has their velocity set to their view direction. Holding sneak therefore carries
 * them along where they look.
 */
package me.lanrilor.events;

import me.lanrilor.main.LanriLor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EVENT_Fly implements Listener {

	private LanriLor instance;

	public EVENT_Fly(LanriLor instance) {
		this.instance = instance;
	}

	@EventHandler
	public void onFly(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (this.sameMeta(p.getInventory().getBoots(),
				ChatColor.translateAlternateColorCodes('&', instance.schuhe))) {
			if (p.isSneaking()) {
				Location ploc = p.getLocation();
				Vector playerDirection = ploc.getDirection();
				// getDirection gives a unit vector, so speed 1 keeps its length: looking straight
				// up yields velocity (0, 1, 0), and a speed of 2 would double each component.
				double speed = 1;
				playerDirection.multiply(speed);
				p.setVelocity(playerDirection);
			}
		}
	}

	/**
	 * Same exact display-name match as in the fall-damage listener; a null item or any exception
	 * gives false.
	 */
	public boolean sameMeta(ItemStack item, final String name) {
		try {
			if (item == null) {
				return false;
			}
			if (item.getItemMeta().getDisplayName().equals(name) == false) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
