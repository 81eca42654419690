// Bukkit API stand-in.
package org.bukkit;

public class ChatColor
{
	/**
	 * A String here, while in Bukkit ChatColor is an enum.
	 */
	public static final String GOLD = "§6";
}
