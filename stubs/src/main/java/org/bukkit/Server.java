// Part of the stand-in for the Bukkit server: loads the plug-in from plugin.yml, hands on commands and events, and keeps the recipes.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private File pluginFolder;
	private final Map<String, Command> commands = new HashMap<>();
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	private PluginManager pluginManager = new PluginManager();

	public Server(File folder) {
		this.folder = folder;
		// Bukkit refuses to set its server a second time, while here each new Server replaces it.
		Bukkit.server = this;
	}

	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		pluginFolder = new File(folder, "plugins/" + description.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void reload() throws ReflectiveOperationException {
		commands.clear();
		recipes.clear();
		pluginManager = new PluginManager();
		load();
	}

	public File getPluginFolder() {
		return pluginFolder;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void dispatchCommand(Player player, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			player.sendMessage("Unknown command: " + words[0]);
		} else {
			// Unlike Bukkit, no command permission is checked, and a false result sends no usage
			// text.
			command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
