/*
 * Holds the plugin configuration as static state, loaded from plugins/MaintenanceMode/config.yml
 * when the class initialises; Main reads and changes cfg directly and calls saveCfg after each
 * change.
 */
package me.zenrerel.mmode;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class fm
{
	public static File file = new File("plugins/MaintenanceMode", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void setDefaults()
	{
		cfg.set("activated", false);
		cfg.set("disallow-message", "&cThe server is in maintenance mode");
		cfg.set("disallow-motd", "&cThe server is in maintenance mode");
		cfg.set("kick-message", "&cThe server goes in maintenance mode");
		cfg.set("##Author:", "ExampleDev");
		cfg.set("##YouTube", "http://channel.example/exampledev");
		saveCfg();
	}
	public static void saveCfg()
	  {
	    try
	    {
	      // An IOException here is caught, so cfg keeps the change in memory even if the file is
	      // not written.
	      cfg.save(file);
	    }
	    catch (IOException e) {}
	  }
}
