// Part of the stand-in for the Bukkit server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.defaults = new Yaml().load(defaults);
		try {
			if (file.exists()) {
				Map<String, Object> read = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				if (read != null) {
					values = read;
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	private static Object find(Map<?, ?> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * A value that is present but not a boolean gives false here, whereas Bukkit falls back to the
	 * default's boolean.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> map, String key, Object value) {
		if (value instanceof Map) {
			if (!(map.get(key) instanceof Map)) {
				map.put(key, new LinkedHashMap<String, Object>());
			}
			putAll((Map<String, Object>) map.get(key), (Map<String, Object>) value);
		} else {
			map.put(key, value);
		}
	}

	private static void putAll(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			put(into, entry.getKey(), entry.getValue());
		}
	}

	/**
	 * A null value is stored and saved as an entry, whereas Bukkit's set with null removes the
	 * key.
	 */
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = keys.length - 1; i > 0; i--) {
			value = Collections.singletonMap(keys[i], value);
		}
		put(values, keys[0], value);
	}

	public void save(String file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (copyDefaults) {
			putAll(saved, defaults);
		}
		putAll(saved, values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(Paths.get(file), new Yaml(options).dump(saved).getBytes(StandardCharsets.UTF_8));
	}
}
