// Bukkit API stand-in: an operator holds every permission.
package org.bukkit.command;

public class CommandSender
{
	protected boolean op = true;

	/**
	 * Grants every permission exactly when op, ignoring Bukkit's permission defaults.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { System.out.println(message); }
}
