// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;

public class Player extends CommandSender
{
	String name;

	public Player(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}

	/**
	 * Only unlists and prints.
	 */
	public void kickPlayer(String message)
	{
		Bukkit.getOnlinePlayers().remove(this);
		System.out.println(name + " kicked: " + message);
	}
}
