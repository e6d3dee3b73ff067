// Part of the stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final File configFile = new File(Bukkit.getServer().getPluginFolder(), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));
		}
		return config;
	}

	/**
	 * A failed write throws here, whereas Bukkit only logs it.
	 */
	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			getConfig().save(configFile.getPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}
}
