// Part of the stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	public float yaw, pitch;

	public Vector getDirection() {
		double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
