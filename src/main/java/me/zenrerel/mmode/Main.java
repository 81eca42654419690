/*
 * Runs a Bukkit plugin that switches a maintenance flag kept in the shared static config of fm.
 * While that flag reads true, it refuses logins from players who lack mm.join and swaps the server
 * list MOTD. onEnable writes the defaults when the config has no disallow-message key, then
 * registers this class as its own listener. The /mm command with no arguments flips the flag and
 * saves it at once, so the next login or ping sees the new value.
 */
package me.zenrerel.mmode;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * The section-sign colour codes are written in directly, and most replies start with this
	 * prefix.
	 */
	public static String prefix = "§6[§cMaintenanceMode§6] §f";
	public static boolean mode = false;
	
	public void onEnable()
	{
		// write the default config if it has not been created yet
		if(!fm.cfg.contains("disallow-message"))
		{
			fm.setDefaults();
		}
		
		// Without this registration, onLogin and onPing would never be called.
		Bukkit.getPluginManager().registerEvents(this, this);
		
		ConsoleCommandSender c = getServer().getConsoleSender();
		c.sendMessage(ChatColor.GOLD + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
		c.sendMessage("The Plugin MaintenanceMode has loaded");
		c.sendMessage("Author: ExampleDev");
		c.sendMessage("Version: " + this.getDescription().getVersion());
		c.sendMessage(ChatColor.GOLD + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
	}

	public void onDisable()
	{
		
	}
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
	{
		// Both names are matched, so either label reaches the same branches; other commands fall
		// through to return true.
		if ((cmd.getName().equalsIgnoreCase("maintenancemode")) || (cmd.getName().equalsIgnoreCase("mm")))
		{
			if (args.length == 0)
			{
				if (cs.hasPermission("mm.use"))
				{
					// Each branch writes the opposite boolean and saves before replying, so the
					// switched state is still there after a restart.
					if (fm.cfg.getString("activated").contains("true"))
					{
						fm.cfg.set("activated", false);
						fm.saveCfg();
						cs.sendMessage(prefix + "MaintenanceMode has deactivated");
					}
					else if (fm.cfg.getString("activated").contains("false"))
					{
						fm.cfg.set("activated", true);
						fm.saveCfg();
						cs.sendMessage(prefix + "MaintenanceMode has activated");
					}
				}
				else 
				{
					cs.sendMessage("§3You have no Permissions for that Command!");
				}
			}
			else if (args.length == 1)
			{
				if (args[0].equalsIgnoreCase("info"))
				{
					cs.sendMessage("§a=======[§fAuthor§a]=======");
					cs.sendMessage(prefix + "Author: ExampleDev");
					cs.sendMessage(prefix + "Youtube: http://channel.example/exampledev");
					cs.sendMessage("§a=====[§fPermissions§a]====");
					cs.sendMessage("§e mm.use §6> §fto enable or disable the MaintenanceMode");
					cs.sendMessage("§e mm.join §6> §fto join the Server by MaintenanceMode");
					cs.sendMessage("§a======[§fCommands§a]======");
					cs.sendMessage("§e /mm ");
					cs.sendMessage("§a /maintenancemode");
					cs.sendMessage("§a /mm info §6> §fto show the Informations");
					cs.sendMessage("§a /mm kickall §6>to kick all Players");
					cs.sendMessage("§a======[§fCommands§a]======");
				}
				
				else if (args[0].equalsIgnoreCase("kickall") && cs.hasPermission("mm.use"))
				{
					// Players with mm.join stay online, and each other player is kicked with
					// kick-message after & is turned into § colour codes.
					for (Player player : Bukkit.getOnlinePlayers())
					{
						if (!player.hasPermission("mm.join"))
						{
							player.kickPlayer(fm.cfg.getString("kick-message").replaceAll("&", "§"));
						}
					}
				} else {
					// This reaches unknown first arguments, and also kickall sent without mm.use.
					sendHelp(cs);
				}
			} else {
				sendHelp(cs);
			}
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e)
	{
		// KICK_OTHER refuses the login and shows the joining player disallow-message with its &
		// codes converted.
		if ((fm.cfg.getString("activated").contains("true"))
				&& (!e.getPlayer().hasPermission("mm.join")))
		{
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, fm.cfg.getString(
					"disallow-message").replaceAll("&", "§"));
		}
	}
	@EventHandler 
	public void onPing(ServerListPingEvent e)
	{
		 // While the flag is not true, the MOTD is left as the server set it.
		 if(fm.cfg.getString("activated").contains("true"))
		 {
			 e.setMotd(fm.cfg.getString("disallow-motd").replaceAll("&","§"));
		 }
	}
 public static void sendHelp(CommandSender cs)
 {
   cs.sendMessage(prefix + "§c/mm or /maintenancemode");
   cs.sendMessage(prefix + "§c/mm info §6>§fto show the Informations");
   cs.sendMessage(prefix + "Author: SampleAuthor");
 }
}
