/*
 * Integration tests that start a server process in a temporary directory with the built plugin jar
 * in plugins/. They feed it console lines on stdin, then check its printed output, the YAML files
 * it wrote and the FFA table in the database at 127.0.0.1. Each test calls run once, which drops
 * the table first, so statistics start empty. The jar paths come from the plugin.jar and stubs.jar
 * system properties.
 */
package de.selritor.ffa;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the packaged plug-in through the stand-in server (stubs/) and MariaDB. */
class FFAIT {

	/**
	 * The config prefix '&7[&eFFA&7] ' as it appears once the & codes become §, because the
	 * assertions compare printed text.
	 */
	static final String PREFIX = "§7[§eFFA§7] ";

	/**
	 * JUnit gives each test a new empty directory, which serves as the server's working directory.
	 */
	@TempDir
	Path dir;

	/** Starts the stand-in server with FFA in plugins/ on a table made anew, types the lines and "stop", returns what it printed. */
	String run(String... lines) throws Exception {
		// The table is dropped before the server starts, so the plugin creates it again on enable.
		// This leaves row counts at zero.
		sql("DROP TABLE IF EXISTS FFA");
		Files.createDirectories(dir.resolve("plugins"));
		// Files.copy refuses an existing target, so run works only once per test.
		Files.copy(Path.of(System.getProperty("plugin.jar")), dir.resolve("plugins/FFA.jar"));
		// Uses the Java that runs the tests, and merges stderr into stdout so that stack traces
		// end up in the returned text.
		Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-jar",
				System.getProperty("stubs.jar")).directory(dir.toFile()).redirectErrorStream(true).start();
		// All lines and a final stop are written, and the stream is closed, before any output is
		// read. The server therefore handles them in order and then exits.
		try (Writer in = new OutputStreamWriter(server.getOutputStream(), UTF_8)) {
			in.write(String.join("\n", lines) + "\nstop\n");
		}
		// readAllBytes returns only when the process closes its output, which happens when it
		// exits.
		String out = new String(server.getInputStream().readAllBytes(), UTF_8);
		// A non-zero exit code fails the test, with the whole output as the message.
		assertEquals(0, server.waitFor(), out);
		return out;
	}

	/**
	 * Reads a file from the plugin's data folder plugins/FFA under the temporary directory.
	 */
	String read(String name) throws Exception {
		return Files.readString(dir.resolve("plugins/FFA/" + name));
	}

	/** Runs a statement as the plug-in's database user; answers a query's first number. */
	static int sql(String statement) throws Exception {
		// The host, database, user and password are the defaults that the first test expects in
		// config.yml.
		try (Connection con = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/FFA", "user", "Password");
				Statement st = con.createStatement()) {
			// execute gives false for statements without a result set. For example, DROP TABLE
			// returns its update count, which is 0.
			if (!st.execute(statement)) {
				return st.getUpdateCount();
			}
			ResultSet rs = st.getResultSet();
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	void enableWritesDefaultsAndTableThenDisables() throws Exception {
		String out = run();
		// (?s) lets .* cross newlines, so loading, ENABLED! and DISABLED! only have to appear in
		// that order somewhere in the output.
		assertTrue(out.matches("(?s).*loading.*§3ENABLED!.*§CDISABLED!.*"), out);
		assertEquals("""
				CONFIG:
				  PREFIX: '&7[&eFFA&7] '
				MySQL:
				  HOST: 127.0.0.1
				  DBNAME: FFA
				  USERNAME: user
				  PASSWORD: Password
				""", read("config.yml"));
		assertEquals("""
				MESSAGES:
				  JOIN: '&7> %PLAYER% &3has Joined this Game'
				  QUIT: '&7> %PLAYER% &3has Leftet this Game'
				  NOPERMISSIONS: '&cNo Permissions!'
				  SETSPAWNMESSAGE: '&eSpawn has been set successfully!'
				  SETHOLOGRAMMMESSAGE: '&eHologramm has been set successfully!'
				""", read("messages.yml"));
		assertEquals("{}\n", read("locations.yml"));
		// No player joined, so the newly created table has no rows.
		assertEquals(0, sql("SELECT COUNT(*) FROM FFA"));
	}

	@Test
	void ffaShowsVersionAuthorAndWebsite() throws Exception {
		String out = run("join A", "A /ffa");
		assertTrue(out.contains("[A] §ePlugin version: §71.0\n[A] §ePlugin author: §7[Selritor]\n"
				+ "[A] §ePlugin website: §7https://plugins.example/resources/ffa/\n[A] §eUse §c/ffa help\n"), out);
	}

	@Test
	void ffaHelpListsCommands() throws Exception {
		String out = run("join A", "A /ffa help");
		assertTrue(out.contains("[A] §e/ffa check <Name> §7, Check the UUID of a player!\n"
				+ "[A] §e/ffa setspawn §7, Set the location for the Spawn\n"
				+ "[A] §e/ffa sethologramm §7, Set the location for the Hologramm\n"), out);
	}

	@Test
	void setspawnNeedsSetupPermission() throws Exception {
		// A gets op and with it the setup permission, while B has none. The tp passes yaw 90 and
		// pitch 10, which then appear in the saved spawn.
		String out = run("join A", "join B", "op A", "tp A 5 65 5 90 10", "A /ffa setspawn", "B /ffa setspawn");
		assertTrue(out.contains("[A] " + PREFIX + "§eSpawn has been set successfully!"), out);
		assertTrue(out.contains("[B] " + PREFIX + "§cNo Permissions!"), out);
		assertEquals("""
				LOCATION:
				  SPAWN:
				    WORLD: world
				    X: 5.0
				    Y: 65.0
				    Z: 5.0
				    Yaw: 90.0
				    Pitch: 10.0
				""", read("locations.yml"));
	}

	@Test
	void checkShowsOnlinePlayersUuid() throws Exception {
		String out = run("join A", "join B", "op A", "A /ffa check B", "A /ffa check C", "B /ffa check A");
		// Derives B's UUID from the name in the same way the server's Player.getUniqueId does.
		UUID b = UUID.nameUUIDFromBytes("OfflinePlayer:B".getBytes(UTF_8));
		assertTrue(out.contains("[A] " + PREFIX + "§cName: §7B\n[A] " + PREFIX + "§cUUID: §7" + b + "\n"), out);
		assertTrue(out.contains("[A] " + PREFIX + "§cThis player is OFFLINE!"), out);
		assertTrue(out.contains("[B] " + PREFIX + "§cNo Permissions!"), out);
	}

	@Test
	void joinMakesOneRowAndTeleportsToSpawnQuitSaysGoodbye() throws Exception {
		// A's first join comes before any spawn is set, which gives the contact message. After A
		// sets the spawn at 5 65 5, B's join finds it and gets no such message.
		String out = run("join A", "quit A", "join A", "op A", "tp A 5 65 5", "A /ffa setspawn",
				"join B", "op B", "B /ffa setspawn");
		assertTrue(out.contains("[A] " + PREFIX + "§cPlease contact an administrator\n§7> A §3has Joined this Game\n"
				+ "§7> A §3has Leftet this Game\n"), out);
		assertFalse(out.contains("[B] " + PREFIX + "§cPlease contact"), out);
		assertTrue(read("locations.yml").contains("X: 5.0"), "B was not teleported to the spawn");
		// No hologramm location is set in this test, so no join should show a display.
		assertFalse(out.contains("shown"), out);
		// A joins twice and B once, which leaves one row per player: 2.
		assertEquals(2, sql("SELECT COUNT(*) FROM FFA"));
	}

	@Test
	void statsCountKillsByPlayersOnly() throws Exception {
		// kill A B records B as A's killer, while kill B has no killer.
		String out = run("join A", "join B", "kill A B", "kill B", "A /stats", "B /stats");
		assertTrue(out.contains(PREFIX + "A §7has killed by B\n" + PREFIX + "B §7has died\n"), out);
		// A's death by B counts as a death for A and a kill for B. B's killerless death counts for
		// nobody, so B shows 1 kill, 0 deaths and K/D 1.0.
		assertTrue(out.contains("[A] §3Kills§8: §e0\n[A] §3Tode§8: §e1\n[A] §3K/D§8: §e0.0\n"), out);
		assertTrue(out.contains("[B] §3Kills§8: §e1\n[B] §3Tode§8: §e0\n[B] §3K/D§8: §e1.0\n"), out);
	}

	@Test
	void statsFromConsoleIsRefused() throws Exception {
		// The console is not a player, so /stats is refused.
		assertTrue(run("/stats").contains(PREFIX + "§cYour not a Player!"));
	}

	@Test
	void hologrammShowsStatsToTheJoinedPlayerAlone() throws Exception {
		// B joins twice after the hologramm is set, and each join spawns a new display with B's
		// stats.
		String out = run("join A", "op A", "tp A 10 70 10", "A /ffa sethologramm", "join B", "quit B", "join B");
		assertTrue(out.contains("[A] " + PREFIX + "§eHologramm has been set successfully!"), out);
		assertTrue(read("locations.yml").contains("HOLOGRAMM:\n    WORLD: world\n    X: 10.0\n    Y: 70.0\n    Z: 10.0\n"));
		assertTrue(out.contains("[B] shown TextDisplay at world 10.0 70.0 10.0: §7-= §eStats von §6B §7=-\n"
				+ "§3Kills§8: §e0\n§3Tode§8: §e0\n§3K/D§8: §e0.0\n"), out);
		// A was online when B joined but is never shown B's display.
		assertFalse(out.contains("[A] shown TextDisplay at world 10.0 70.0 10.0: §7-= §eStats von §6B"), out);
		// Splitting on the removal line and subtracting 1 counts exactly one removal of B's
		// display.
		assertEquals(1, out.split("removed TextDisplay at world 10.0 70.0 10.0: §7-= §eStats von §6B").length - 1, out);
	}
}
