/*
 * Checks the plugin's startup, shutdown, disable and reload behaviour through the fixture's
 * scripted server. Each test drives that server with text lines passed to run, then checks the
 * printed lines and the files in the plugin's data folder. The first test expects the startup
 * broadcast, config.yml and data.txt to be there before any command is sent.
 */
package me.bukkit.LorddirtMC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends PluginFixture {

	@Test
	void startWritesConfigAndLogsThenStopLogs() throws IOException {
		assertPrinted(run(), "[broadcast] Vitalities Plugin version 0.2.34");
		assertTrue(read("config.yml").contains("motd: Hello! This is vitalities MOTD."));
		assertTrue(read("config.yml").contains("zombiekills: 0"));
		// trim removes the trailing line separator, so the file must hold exactly the one launch
		// line before the server stops.
		assertEquals("[Info]Vitalities launched", read("data.txt").trim());
		// Stopping should add the disable line after the launch line, which is why data.txt is
		// read again afterwards.
		server.stop();
		assertTrue(read("data.txt").endsWith("[Info]Vitalities disabled" + System.lineSeparator()));
	}

	@Test
	void startCreatesStuffYmlInDataFolder() {
		assertTrue(dataFile("stuff.yml").isFile());
	}

	@Test
	void disableThenVitalitiesSaysDisabled() {
		run("join Alice");
		List<String> printed = run("Alice /vitalities");
		assertPrinted(printed, "[Alice] Vitallities plugin is on, and running on 0.3.2", "* Alice opened Vitalities [0 DIRT x1, 12 PAPER x1, 14 COMPASS x1]");
		// The later /v-reload in this test must not clear the disabled state that /disable wrote.
		printed = run("Alice /disable", "Alice /vitalities");
		assertPrinted(printed, "[Alice] Vitalities is currently disabled");
		assertNotPrinted(printed, "[Alice] Vitallities plugin is on, and running on 0.3.2");
		assertPrinted(run("Alice /v-reload", "Alice /vitalities"), "[Alice] Vitalities is currently disabled");
	}

	@Test
	void reloadReadsEditedConfig() throws IOException {
		// In replaceAll, "." does not match line terminators, so "motd: .*" replaces only the rest
		// of the motd line.
		String edited = read("config.yml").replaceAll("motd: .*", "motd: Edited MOTD").replace("zombiekills: 0", "zombiekills: 7");
		Files.write(dataFile("config.yml").toPath(), edited.getBytes(StandardCharsets.UTF_8));
		run("join Alice", "Alice /v-reload");
		// Only a player who joins after the reload is expected to see the edited MOTD.
		assertPrinted(run("join Bob"), "[Bob] Edited MOTD");
		assertPrinted(run("Bob /zombies", "Bob /skeletons"), "[Bob] The server in total has killed 7 zombies in total.",
				"[Bob] The server in total has killed 0 skeletons in total.");
	}
}
