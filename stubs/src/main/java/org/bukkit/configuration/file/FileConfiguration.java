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
			if (file.exists() && (values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))) == null) {
				values = new LinkedHashMap<>();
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

	public String getString(String path) {
		Object value = find(values, path);
		return value != null ? value.toString() : (String) find(defaults, path);
	}

	public boolean getBoolean(String path) {
		Object value = find(values, path);
		return Boolean.TRUE.equals(value != null ? value : find(defaults, path));
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> map, String key, Object value) {
		if (value instanceof Map) {
			if (!(map.get(key) instanceof Map)) {
				map.put(key, new LinkedHashMap<String, Object>());
			}
			for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
				put((Map<String, Object>) map.get(key), entry.getKey(), entry.getValue());
			}
		} else {
			map.put(key, value);
		}
	}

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
			put(saved, "", defaults);
		}
		put(saved, "", values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(Paths.get(file), new Yaml(options).dump(saved.get("")).getBytes(StandardCharsets.UTF_8));
	}
}
