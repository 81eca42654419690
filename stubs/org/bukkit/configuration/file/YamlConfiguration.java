// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		// Swallows errors Bukkit would log.
		try (InputStream in = new FileInputStream(file))
		{
			config.map.putAll(new Yaml().load(in));
		}
		catch (Exception e)
		{
		}
		return config;
	}
}
