// Bukkit API stand-in: a map saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	/**
	 * Keys stay flat, whereas Bukkit splits dotted paths into sections.
	 */
	Map<String, Object> map = new LinkedHashMap<>();

	public boolean contains(String path) { return map.containsKey(path); }

	public void set(String path, Object value) { map.put(path, value); }

	public String getString(String path) { return Objects.toString(map.get(path), null); }

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(map).getBytes("UTF-8"));
	}
}
