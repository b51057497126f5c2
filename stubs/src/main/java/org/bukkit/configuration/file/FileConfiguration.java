// Stand-in for Bukkit's FileConfiguration: the top-level lists of a YAML file.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<?, ?> values;

	public FileConfiguration(InputStream in) {
		Map<?, ?> loaded = new Yaml().load(in);
		values = loaded == null ? new HashMap<>() : loaded;
	}

	public FileConfiguration options() {
		return this;
	}

	// Nothing here saves the configuration, so there is no header to copy.
	public FileConfiguration copyHeader(boolean copy) {
		return this;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = values.get(path);
		if (value instanceof List) {
			for (Object entry : (List<?>) value) {
				list.add(String.valueOf(entry));
			}
		}
		return list;
	}
}
