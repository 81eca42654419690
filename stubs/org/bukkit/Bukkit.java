// Stand-in for the Bukkit server and a Minecraft server's console.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Bukkit
{
	static List<Player> online = new CopyOnWriteArrayList<>();
	static List<Listener> listeners = new ArrayList<>();
	static ConsoleCommandSender console = new ConsoleCommandSender();

	public static Bukkit getPluginManager() { return new Bukkit(); }

	public static List<Player> getOnlinePlayers() { return online; }

	public ConsoleCommandSender getConsoleSender() { return console; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	static void call(Object event) throws Exception
	{
		for (Listener listener : listeners)
		{
			for (Method m : listener.getClass().getMethods())
			{
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				{
					m.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Not part of Bukkit: reads standard input line by line; "login NAME" fires a login event (a
	 * third word makes an operator), "ping" fires a list ping, other lines become console
	 * commands.
	 */
	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] w = in.nextLine().split(" ");
			if (w[0].equals("login"))
			{
				PlayerLoginEvent e = new PlayerLoginEvent(new Player(w[1], w.length > 2));
				call(e);
				if (e.kickMessage == null)
				{
					online.add(e.getPlayer());
					console.sendMessage(w[1] + " joined");
				}
				else
				{
					e.getPlayer().kickPlayer(e.kickMessage);
				}
			}
			else if (w[0].equals("ping"))
			{
				ServerListPingEvent e = new ServerListPingEvent();
				call(e);
				console.sendMessage(e.motd);
			}
			else
			{
				plugin.onCommand(console, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
			}
		}
	}
}
