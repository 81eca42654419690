// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	/**
	 * Gives a Bukkit object, not a Server.
	 */
	public Bukkit getServer() { return Bukkit.getPluginManager(); }

	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(); }

	public void onEnable() { }

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) { return false; }
}
