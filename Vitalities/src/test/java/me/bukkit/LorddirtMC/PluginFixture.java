/*
 * Gives every test class a fresh server in its own temporary folder, loads the plugin into it and
 * collects all console output in memory. Subclasses issue console lines with run and read back the
 * lines printed since their last call. They check plugin files with dataFile and read, and the
 * presence of lines with assertPrinted and assertNotPrinted. start must run before any subclass
 * @BeforeEach, as JUnit does for superclass methods.
 */
package me.bukkit.LorddirtMC;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Console;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plugin, as the server does, into a stand-in server in a new folder for each test. */
abstract class PluginFixture {

	/**
	 * JUnit creates a new folder for each test, so files written in one test are never seen in
	 * another.
	 */
	@TempDir
	File folder;
	Server server;
	/**
	 * Receives everything the server prints; run empties it after each read.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// Autoflush with UTF-8 makes sure all printed text is in the buffer before run decodes it.
		server = new Server(folder, new PrintStream(console, true, "UTF-8"));
		// Loading with the test's class loader lets the server find the plugin's classes and
		// resources.
		server.load(getClass().getClassLoader());
	}

	/** Carries out console lines; answers what was printed since the last call (or the start). */
	List<String> run(String... lines) {
		for (String line : lines) {
			Console.run(server, line);
		}
		String printed = new String(console.toByteArray(), StandardCharsets.UTF_8);
		// Resetting here means each call returns only output printed after the previous call.
		console.reset();
		// An empty buffer would split into one empty string, so it becomes an empty list; \R
		// splits on any line break.
		return printed.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(printed.split("\\R"));
	}

	/**
	 * The plugin's files are looked up under plugins/Vitalities inside the test folder.
	 */
	File dataFile(String name) {
		return new File(folder, "plugins/Vitalities/" + name);
	}

	String read(String name) throws IOException {
		return new String(Files.readAllBytes(dataFile(name).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Only checks that each expected line is present as a whole line; order and extra lines are
	 * ignored.
	 */
	static void assertPrinted(List<String> printed, String... lines) {
		for (String line : lines) {
			assertTrue(printed.contains(line), () -> "missing \"" + line + "\" in " + printed);
		}
	}

	static void assertNotPrinted(List<String> printed, String... lines) {
		for (String line : lines) {
			assertFalse(printed.contains(line), () -> "unexpected \"" + line + "\" in " + printed);
		}
	}
}
