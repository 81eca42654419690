/*
 * Drives the plugin end to end: each test puts console lines on standard input, runs the stub
 * server loop, which enables the plugin and handles each line, then checks the captured standard
 * output.
 */
package me.zenrerel.mmode;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.junit.*;

public class MainTest
{
	/**
	 * Two run calls in one test share this buffer, so the second result includes the first run's
	 * output.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void reset() throws Exception
	{
		System.setOut(new PrintStream(out, true, "UTF-8"));
		fm.setDefaults();
	}

	String run(String lines) throws Exception
	{
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Bukkit.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void enable() throws Exception
	{
		fm.file.delete();
		fm.cfg = new YamlConfiguration();
		assertTrue(run("").contains("Version: 1.0"));
		assertTrue(fm.file.exists());
	}

	@Test
	public void toggle() throws Exception
	{
		// A non-operator calling directly must be refused before the three console toggles print
		// activated, deactivated, activated.
		new Main().onCommand(new Player("ann", false), new Command("mm"), "mm", new String[0]);
		assertTrue(run("mm\nmaintenancemode\nmm\n").matches("(?s).*no Permissions.*has activated.*has deactivated.*has activated.*"));
	}

	@Test
	public void infoAndHelp() throws Exception
	{
		String text = run("mm info\nmm x\nmm a b\n");
		assertTrue(text.matches("(?s).*mm.use.*mm.join.*/mm kickall.*"));
		assertEquals(3, text.split("/mm or /maintenancemode").length);
	}

	@Test
	public void loginPingAndKickall() throws Exception
	{
		fm.cfg.set("disallow-message", "&cClosed");
		run("ping\nlogin cy\n");
		new Main().onCommand(new Player("ann", false), new Command("mm"), "mm", new String[] {"kickall"});
		String text = run("mm\nlogin ann\nlogin bob op\nping\nmm kickall\n");
		assertTrue(text.matches("(?s).*A Minecraft Server\ncy joined.*ann kicked: §cClosed\nbob joined\n§cThe server is in maintenance mode\ncy kicked: §cThe server goes.*"));
		// Online players persist across runs: cy joined in the first run and op bob in the second,
		// then kickall removed cy, leaving one.
		assertEquals(1, Bukkit.getOnlinePlayers().size());
	}
}
