// Part of the stand-in for the Bukkit server.
package org.bukkit.command;

/**
 * Empty, unlike Bukkit's.
 */
public interface CommandSender {
}
