/*
 * Cancels fall damage for players wearing the plugin's named boots while the saved fall-damage
 * setting is false; when the setting is true the event is left alone. Boots are recognised only by
 * an exact match of their display name against the colour-translated configured name.
 */
package me.lanrilor.events;

import me.lanrilor.main.LanriLor;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;

public class EVENT_FallDamage implements Listener {
	
	private LanriLor instance;
	
	public EVENT_FallDamage(LanriLor instance) {
		this.instance = instance;
	}
	
	@EventHandler
	public void onEntityDamageEvent(EntityDamageEvent e) {
		try {
			// For a non-player entity this cast throws and the catch swallows it, so only players
			// go on to the checks.
			Player p = (Player)e.getEntity();
			if(e.getEntity().getType() == EntityType.PLAYER) {
				if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
					if(instance.getFallschaden() != true) {
						if(this.sameMeta(p.getInventory().getBoots(), ChatColor.translateAlternateColorCodes('&', instance.schuhe)) == false) {
							e.setCancelled(false);
						} else {
							e.setCancelled(true);
						}
					}
				}
			}
		} catch(Exception e1) {
			
		}
	}
	
	/**
	 * True only for a non-null item whose display name equals the given text exactly; an item
	 * without meta or without a name gives false through the catch.
	 */
	public boolean sameMeta(ItemStack item, final String name) {
		try {
		if (item == null) { return false; }
		if(item.getItemMeta().getDisplayName().equals(name) == false) {
			return false;
		}
		return true;
	} catch(Exception e) {
		return false;
	}
	}

}
