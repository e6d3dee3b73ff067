/*
 * Main plugin class. On enable it writes the bundled default config if none exists and registers
 * the boots recipe only when the crafting setting is on. It then hooks up the flight and
 * fall-damage listeners and the lanrilor command, passing itself to each. It holds every message
 * string as a public field read from the config when the object is built. It also exposes three
 * boolean settings whose setters save the config file straight away, so toggles made by the
 * command survive restarts and are read live by the listeners.
 */
package me.lanrilor.main;

import java.io.IOException;

import me.lanrilor.cmd.CMD_LanriLor;
import me.lanrilor.events.EVENT_FallDamage;
import me.lanrilor.events.EVENT_Fly;
import me.lanrilor.recipe.RecipeLoader;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class LanriLor extends JavaPlugin {
	
	/**
	 * These fields are filled when the plugin object is constructed, before onEnable runs. Each is
	 * read once, so editing the config file changes them only when the plugin object is created
	 * again, such as on a server reload.
	 */
	public String noperm = getConfig().getString("LanriLor.noperm");
	public String flybootserhalten = getConfig().getString("Command.erhalten");
	public String flybootsargument = getConfig().getString("Command.falschesargument");
	public String fallschadenan = getConfig().getString("Command.fallschadenan");
	public String fallschadenaus = getConfig().getString("Command.fallschadenaus");
	public String craftingan = getConfig().getString("Command.craftingan");
	public String craftingaus = getConfig().getString("Command.craftingaus");
	public String enchantan = getConfig().getString("Command.enchantan");
	public String enchantaus = getConfig().getString("Command.enchantaus");
	public String reload = getConfig().getString("Command.reload");
	public String reloadwarnung = getConfig().getString("Command.reloadwarnung");
	public String liste1 = getConfig().getString("Befehle.liste1");
	public String liste2 = getConfig().getString("Befehle.liste2");
	public String liste3 = getConfig().getString("Befehle.liste3");
	public String liste4 = getConfig().getString("Befehle.liste4");
	public String liste5 = getConfig().getString("Befehle.liste5");
	public String liste6 = getConfig().getString("Befehle.liste6");
	public String liste7 = getConfig().getString("Befehle.liste7");
	public String liste8 = getConfig().getString("Befehle.liste8");
	public String liste9 = getConfig().getString("Befehle.liste9");
	public String liste10 = getConfig().getString("Befehle.liste10");
	public String liste11 = getConfig().getString("Befehle.liste11");
	public String liste12 = getConfig().getString("Befehle.liste12");
	public String liste13 = getConfig().getString("Befehle.liste13");
	public String liste14 = getConfig().getString("Befehle.liste14");
	public String liste15 = getConfig().getString("Befehle.liste15");
	public String schuhe = getConfig().getString("Schuhe.schuhe");
	public String lore1 = getConfig().getString("Schuhe.lore1");
	public String lore2 = getConfig().getString("Schuhe.lore2");

	/**
	 * getBoolean yields false when the key is missing, so an absent setting counts as off.
	 */
	public Boolean getFallschaden() {
		return getConfig().getBoolean("Einstellungen.fallschaden");
	}
	/**
	 * Each setter writes the value and saves the file at once; no separate save step is needed.
	 */
	public void setFallschaden(Boolean fallschaden) {
		getConfig().set("Einstellungen.fallschaden", fallschaden);
		saveConfig();
	}
	public Boolean getCraftingRezept() {
		return getConfig().getBoolean("Einstellungen.craftingrezept");
	}
	public void setCraftingRezept(Boolean craftingrezept) {
		getConfig().set("Einstellungen.craftingrezept", craftingrezept);
		saveConfig();
	}
	public Boolean getEnchant() {
		return getConfig().getBoolean("Einstellungen.enchantment");
	}
	public void setEnchant(Boolean enchantment) {
		getConfig().set("Einstellungen.enchantment", enchantment);
		saveConfig();
	}
	
	public void onEnable() {
		
		// Runs first so the config file exists before the crafting setting is read.
		loadConfig();
		
		// Checked only here, so a change to the crafting setting takes effect the next time the
		// plugin is enabled.
		if(this.getCraftingRezept() == true) {
			RecipeLoader recipeLoader = new RecipeLoader(this);
			recipeLoader.registerRecipes();
			System.out.println("[LanriLor] Crafting Rezept geladen");
		} else {
			System.out.println("[LanriLor] Crafting Rezept NICHT geladen");
		}
		// Both listeners and the command executor get this instance and read its fields and
		// settings live.
		Bukkit.getServer().getPluginManager().registerEvents(new EVENT_Fly(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new EVENT_FallDamage(this), this);
		// getCommand looks up the entry declared in the plugin description, so lanrilor must be
		// declared there.
		this.getCommand("lanrilor").setExecutor(new CMD_LanriLor(this));
		System.out.println("[LanriLor] Das Plugin wurde gestartet");
	}
	
	public void loadConfig() {
		// copyDefaults(true) makes values from the bundled config.yml part of the loaded config,
		// so keys missing from the file still have values for reads and later saves.
		this.getConfig().options().copyDefaults(true);
		// Writes the bundled config.yml into the data folder only when no file exists there,
		// leaving an existing file untouched.
		this.saveDefaultConfig();
	}
	
	public void save() throws IOException {
		// The relative name resolves against the process working directory, not the data folder;
		// the next line writes the bundled default only if the data folder has no config file.
		getConfig().save("config.yml");
		this.saveDefaultConfig();
	}
	
}
