/*
 * Drives the compiled plug-in end to end through StandInServer. Each test feeds script lines that
 * join a player with a held item and permissions, type a command as a player or the console, or
 * print a player's hand, then checks the captured output. Every test gets its own temp folder as
 * the server's work dir, so config.yml starts from the jar default each time.
 */
package com.milevio.renameit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class MainTest {
	private static final String PREFIX = "§8[§bItemRenamer§8] ";

	@TempDir
	Path dir;

	/** Runs the lines through the stand-in server, loading the plug-in from target/classes; returns what it printed. */
	private String run(BufferedReader in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// target/classes must already hold the compiled plug-in and its plugin.yml; UTF-8 with
		// autoflush keeps the § colour codes intact in the captured text.
		new StandInServer(new PrintStream(out, true, "UTF-8")).run(new File("target/classes"), dir.toFile(), in);
		return out.toString("UTF-8");
	}

	private String run(String... lines) throws Exception {
		// When the lines run out, readLine gives null, so the server ends the loop and disables
		// the plug-in without a stop line.
		return run(new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	@Test
	void enableWritesConfigAndBindsCommandsThatTheConsoleMayNotRun() throws Exception {
		String consoleOnly = "Hey! This command is only for ingame players\n";
		// Lines that start with / are typed by the console, so each of the four commands is
		// refused between the load and disable messages.
		assertEquals("§4(!) §bItemRenamer §ahas been §eloaded. §bVersion 0.6§f\n" + consoleOnly + consoleOnly + consoleOnly + consoleOnly
				+ "§4(!) §bItemRenamer §ahas been §edisabled§f\n", run("/rename x", "/irreload", "/irhelp", "/irversion"));
		assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(dir.resolve("plugins/ItemRenamer/config.yml")));
	}

	@Test
	void renameJoinsTheWordsAndTranslatesColourCodes() throws Exception {
		// The words after /rename are joined with spaces and &c becomes §c, so the hand line reads
		// BOW §cFire Bow.
		String out = run("join Steve BOW itemrenamer.name.rename", "Steve /rename &cFire Bow", "hand Steve");
		assertTrue(out.contains("[Steve] " + PREFIX + "§aItem renamed.\nBOW §cFire Bow\n"), out);
	}

	@Test
	void renameWithoutArgumentsRemovesTheCustomName() throws Exception {
		// A bare /rename before any rename reports nothing to remove; once the name is removed,
		// the hand line ends in null.
		String out = run("join Steve BOW itemrenamer.name.rename", "Steve /rename", "Steve /rename Magic", "Steve /rename", "hand Steve");
		assertTrue(out.contains("[Steve] " + PREFIX + "§cNo custom name to remove.\n[Steve] " + PREFIX + "§aItem renamed.\n[Steve] " + PREFIX
				+ "§aName removed.\nBOW null\n"), out);
	}

	@Test
	void reloadReadsConfigFromDiskAgain() throws Exception {
		// readLine rewrites config.yml before every read; the first read comes after enabling has
		// written the default file, so /irreload must pick up the new one, and $prefix in Reloaded
		// becomes the new prefix.
		String out = run(new BufferedReader(new StringReader("join Steve BOW itemrenamer.reload\nSteve /irreload")) {
			@Override
			public String readLine() throws IOException {
				// The plug-in is enabled by now: change its config.yml.
				Files.write(dir.resolve("plugins/ItemRenamer/config.yml"), "Prefix: '&1New'\nReloaded: '$prefix &2again'\n".getBytes("UTF-8"));
				return super.readLine();
			}
		});
		assertTrue(out.contains("[Steve] §1New §2again\n"), out);
	}

	@Test
	void helpAndVersionPages() throws Exception {
		String out = run("join Steve AIR itemrenamer.help itemrenamer.version", "Steve /irhelp", "Steve /irversion");
		assertTrue(out.contains("[Steve] §a/irhelp §2-> §6The help page that you are actually using\n"), out);
		assertTrue(out.contains("[Steve] §b======>[§6ItemRenamerReloaded§b]<======\n[Steve] §aVersion 0.6\n"), out);
	}

	@Test
	void permissionsAndEmptyHand() throws Exception {
		// Bob has no permission, so all four commands are refused; Alex may only remove, so a bare
		// /rename passes while /rename x is refused; Eve may rename but holds AIR.
		String out = run("join Bob BOW", "Bob /rename x", "Bob /irreload", "Bob /irhelp", "Bob /irversion",
				"join Alex BOW itemrenamer.name.remove", "Alex /rename", "Alex /rename x", "join Eve AIR itemrenamer.name.rename", "Eve /rename x");
		String denied = PREFIX + "§cNo permission.\n";
		assertTrue(out.contains("[Bob] " + denied + "[Bob] " + denied + "[Bob] " + denied + "[Bob] " + denied + "[Alex] " + PREFIX
				+ "§cNo custom name to remove.\n[Alex] " + denied + "[Eve] " + PREFIX + "§cHold an item first.\n"), out);
	}
}
