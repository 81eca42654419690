// Bukkit API stand-in: reads plugin.yml.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	/**
	 * Loads classpath /plugin.yml itself.
	 */
	Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getMain() { return "" + yml.get("main"); }

	public String getVersion() { return "" + yml.get("version"); }
}
