// Bukkit API stand-in.
package org.bukkit.event.server;

public class ServerListPingEvent
{
	/**
	 * Fixed default text.
	 */
	public String motd = "A Minecraft Server";

	public void setMotd(String motd) { this.motd = motd; }
}
