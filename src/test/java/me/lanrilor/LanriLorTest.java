/*
 * Drives the plugin through a Server built in a fresh temporary folder per test, which loads it
 * from plugin.yml, and a player holding lanrilor.allow. Commands go in as text through
 * dispatchCommand, while movement and fall damage are fired as events through the plugin manager.
 * Results are read from the player's messages, inventory and velocity, from the recipe list and
 * from config.yml on disk, and expected messages are built from the plugin's own configuration.
 */
package me.lanrilor;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import me.lanrilor.cmd.CMD_LanriLor;
import me.lanrilor.main.LanriLor;

import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class LanriLorTest {

	@TempDir
	File ordner;
	Server server;
	LanriLor plugin;
	/**
	 * JUnit's default of one test object per test gives each test a new player with no messages,
	 * items or permissions.
	 */
	Player spieler = new Player();

	@BeforeEach
	void starte() throws Exception {
		// The Server must exist first, because it registers itself with Bukkit, and the plugin
		// looks up its folder there while it is being constructed.
		server = new Server(ordner);
		plugin = (LanriLor) server.load();
		spieler.permissions.add("lanrilor.allow");
	}

	void befehl(String zeile) {
		// Callers begin their arguments with a space, and an empty line sends the bare command
		// with no arguments.
		server.dispatchCommand(spieler, "lanrilor" + zeile);
	}

	String text(String pfad) {
		String prefix = plugin.getConfig().getString("LanriLor.prefix");
		// Replaces [prefix] with LanriLor.prefix, then turns '&' codes into section-sign codes;
		// the path must exist in the config, or getString gives null.
		return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(pfad).replace("[prefix]", prefix));
	}

	String datei() throws Exception {
		// Reads the saved file, not the loaded configuration, so only changes that were written
		// count.
		return new String(Files.readAllBytes(new File(ordner, "plugins/LanriLor/config.yml").toPath()));
	}

	Vector bewege(float yaw, float pitch) throws Exception {
		spieler.getLocation().yaw = yaw;
		spieler.getLocation().pitch = pitch;
		// Cleared first, so null afterwards means no handler set a velocity during this move.
		spieler.velocity = null;
		server.getPluginManager().callEvent(new PlayerMoveEvent(spieler));
		return spieler.velocity;
	}

	boolean fallschadenAbgewehrt() throws Exception {
		EntityDamageEvent event = new EntityDamageEvent(spieler, EntityDamageEvent.DamageCause.FALL);
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	void pluginLaedtAusPluginYml() throws Exception {
		// Loading must leave config.yml byte for byte equal to the bundled resource.
		assertEquals(new String(Files.readAllBytes(Paths.get(LanriLor.class.getResource("/config.yml").toURI()))), datei());
		assertTrue(server.getPluginCommand("lanrilor").getExecutor() instanceof CMD_LanriLor);
	}

	@Test
	void ohneRechteNurNoperm() throws Exception {
		spieler.permissions.clear();
		befehl(" geben");
		befehl(" fallschaden");
		assertEquals(asList(text("LanriLor.noperm"), text("LanriLor.noperm")), spieler.messages);
		assertTrue(spieler.getInventory().items.isEmpty());
		assertTrue(datei().contains("fallschaden: false"));
	}

	@Test
	void hilfeZeigtFuenfzehnZeilen() {
		befehl("");
		assertEquals(15, spieler.messages.size());
		for (int i = 1; i <= 15; i++) {
			assertEquals(text("Befehle.liste" + i), spieler.messages.get(i - 1));
		}
	}

	@Test
	void gebenGibtDieSchuhe() {
		befehl(" geben");
		befehl(" geben");
		assertEquals(asList(text("Command.erhalten"), text("Command.erhalten")), spieler.messages);
		assertEquals(2, spieler.getInventory().items.size());
		ItemStack schuhe = spieler.getInventory().items.get(0);
		ItemMeta meta = schuhe.getItemMeta();
		assertEquals(Material.GOLD_BOOTS, schuhe.getType());
		assertEquals(text("Schuhe.schuhe"), meta.getDisplayName());
		assertEquals(asList(text("Schuhe.lore1"), text("Schuhe.lore2")), meta.getLore());
		assertEquals(Collections.singletonMap(Enchantment.ARROW_DAMAGE, 10), meta.enchants);
		assertEquals(Collections.singleton(ItemFlag.HIDE_ENCHANTS), meta.flags);
	}

	@Test
	void schalterWechselnUndSpeichern() throws Exception {
		// Each entry is key:starting value:message after the first toggle:message after the
		// second. For example, fallschaden goes from false to true and back, and the first toggle
		// sends Command.fallschadenan.
		for (String s : asList("fallschaden:false:fallschadenan:fallschadenaus", "craftingrezept:true:craftingaus:craftingan",
				"enchantment:true:enchantaus:enchantan")) {
			String[] t = s.split(":");
			befehl(" " + t[0]);
			assertTrue(datei().contains(t[0] + ": " + !Boolean.parseBoolean(t[1])), t[0]);
			befehl(" " + t[0]);
			assertTrue(datei().contains(t[0] + ": " + t[1]), t[0]);
			assertEquals(text("Command." + t[2]), spieler.messages.get(0));
			assertTrue(spieler.messages.contains(text("Command." + t[3])));
			assertEquals(t[0].equals("craftingrezept"), spieler.messages.contains(text("Command.reloadwarnung")));
			spieler.messages.clear();
		}
		// The loop left enchantment on, so this toggle turns it off and the new boots have no
		// enchantment or flag.
		befehl(" enchantment");
		befehl(" geben");
		ItemMeta ohneGlanz = spieler.getInventory().items.get(0).getItemMeta();
		assertTrue(ohneGlanz.enchants.isEmpty() && ohneGlanz.flags.isEmpty());
	}

	@Test
	void confirmLaedtDenServerNeu() {
		befehl(" craftingrezept");
		spieler.messages.clear();
		Object vorher = server.getPluginCommand("lanrilor").getExecutor();
		// With craftingrezept now off, the reload registers no recipe and puts a new executor in
		// place.
		befehl(" confirm");
		assertEquals(asList(text("Command.reload")), spieler.messages);
		assertNotSame(vorher, server.getPluginCommand("lanrilor").getExecutor());
		assertTrue(server.recipes.isEmpty());
	}

	void ziehe(ItemStack schuhe) {
		spieler.getInventory().boots = schuhe;
	}

	@Test
	void schuheLassenFliegen() throws Exception {
		spieler.sneaking = true;
		ziehe(new ItemStack(Material.GOLD_BOOTS));
		// Gold boots without the meta that geben sets do not move the player.
		assertNull(bewege(0, -90));
		befehl(" geben");
		ziehe(spieler.getInventory().items.get(0));
		// Yaw 0 with pitch -90 gives the view direction (0, 1, 0), and yaw 90 with pitch 0 gives
		// (-1, 0, 0); in both cases the velocity equals it.
		assertEquals("(0.0, 1.0, 0.0)", bewege(0, -90).toString());
		assertEquals("(-1.0, 0.0, 0.0)", bewege(90, 0).toString());
		spieler.sneaking = false;
		assertNull(bewege(0, -90));
	}

	@Test
	void keinFallschadenMitSchuhen() throws Exception {
		assertFalse(fallschadenAbgewehrt());
		befehl(" geben");
		ziehe(spieler.getInventory().items.get(0));
		assertTrue(fallschadenAbgewehrt());
		befehl(" fallschaden");
		assertFalse(fallschadenAbgewehrt());
	}

	@Test
	void rezeptWirdRegistriert() {
		ShapedRecipe rezept = server.recipes.get(0);
		assertEquals(1, server.recipes.size());
		// F has no ingredient, so it marks empty slots, and the TreeMap prints its keys sorted.
		assertEquals(asList("BFB", "BFB", "ACA"), rezept.shape);
		assertEquals("{A=FEATHER, B=GOLD_INGOT, C=DIAMOND}", rezept.ingredients.toString());
		assertEquals(text("Schuhe.schuhe"), rezept.getResult().getItemMeta().getDisplayName());
	}
}
