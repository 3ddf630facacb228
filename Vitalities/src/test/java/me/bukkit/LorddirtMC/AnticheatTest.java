/*
 * Drives the anti-cheat checks through console lines and asserts on the lines they print. Each
 * test builds on a common setup: Alice is watched, Mod holds only the helpop permission and Staff
 * is an operator. The tests cover speed alerts and kicks, the players exempt from the speed check,
 * and the kicks for creative mode or flight without their permissions.
 */
package me.bukkit.LorddirtMC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AnticheatTest extends PluginFixture {

	@BeforeEach
	void joinPlayers() {
		run("perm Mod vitalities.anticheat.helpop", "op Staff", "join Alice");
	}

	/**
	 * Compares only the start of the stats line, so the test passes whatever UUID the player has.
	 */
	private static boolean detailsReach(String name, List<String> printed) {
		return printed.stream().anyMatch(line -> line.startsWith("[" + name + "] The player stated above also has the following stats: Level: 0.0, UUID: "));
	}

	@Test
	void speedTiersReachStaff() {
		// A move of 0.4 0.4 stays under every tier, so nothing at all is printed.
		assertEquals(Collections.emptyList(), run("Alice move 0.4 0.4"));
		List<String> printed = run("Alice move 0.9 0.9");
		// The "probably" tier reaches both staff players, but only Staff gets the stats line and
		// Alice's health is not changed.
		assertPrinted(printed, "[Mod] VAC Alice probaly is using Speed", "[Staff] VAC Alice probaly is using Speed");
		assertTrue(detailsReach("Staff", printed));
		assertFalse(detailsReach("Mod", printed));
		assertNotPrinted(printed, "* Alice health 1.0");
		// Keeping 0.9 but lowering the second value to 0.17 moves the alert up to the "definitely"
		// tier, still without a kick.
		assertPrinted(run("Alice move 0.9 0.17"), "[Staff] VAC Alice definitely is using Speed");
		// Raising the first value to 1.7 with 0.17 is the first case that kicks, and it still
		// alerts Mod.
		printed = run("Alice move 1.7 0.17");
		assertPrinted(printed, "[Alice kicked] VAC: Definite Speed Hacking", "[Mod] VAC Alice definitely is using Speed");
	}

	@Test
	void exemptPlayersPassAtAnySpeed() {
		// Each of these players is exempt for a different reason: a speed permission, or creative
		// mode together with the gamemode permission.
		run("perm Fast essentials.speed", "perm Builder vitalities.anticheat.gamemode", "Builder gamemode CREATIVE");
		// The three moves of 5 are far beyond the kicking tier, and Staff is covered because it is
		// an operator.
		assertEquals(Collections.emptyList(), run("Staff move 5 0", "Fast move 5 0", "Builder move 5 0"));
	}

	@Test
	void creativeWithoutPermissionIsKicked() {
		Player alice = server.getPlayerExact("Alice");
		List<String> printed = run("Alice gamemode CREATIVE");
		assertPrinted(printed, "[Alice kicked] [Vitalities Anti Cheat]  Kicked for insufficient permissions to change gamemode",
				"[Staff] [VAC] Player Alice has been kicked for being in the wrong gamemode.");
		// Setting the mode straight through the player object prints its own line, which the empty
		// run() below returns.
		alice.setGameMode(GameMode.SURVIVAL);
		assertEquals(Collections.singletonList("* Alice game mode SURVIVAL"), run());
		run("perm Builder vitalities.anticheat.gamemode");
		// With the gamemode permission the same switch only reports the new mode and kicks no one.
		assertEquals(Collections.singletonList("* Builder game mode CREATIVE"), run("Builder gamemode CREATIVE"));
	}

	@Test
	void creativeFlightWithoutPermissionIsKicked() {
		run("perm Builder vitalities.anticheat.gamemode", "Builder gamemode CREATIVE", "Builder fly");
		// assertEquals fixes the order: flight is turned off first, then the kick, then the two
		// staff notices.
		assertEquals(Arrays.asList("* Builder flying false", "[Builder kicked] [Vitalities Anti Cheat]  Kicked for flying",
				"[Mod] [VAC] Player Builder has been kicked for flying.", "[Staff] [VAC] Player Builder has been kicked for flying."), run("Builder move 0.1 0"));
		// Pilot holds the flight permission as well, so flying in creative passes.
		run("perm Pilot vitalities.anticheat.gamemode", "perm Pilot vitalities.anticheat.flight", "Pilot gamemode CREATIVE", "Pilot fly");
		assertEquals(Collections.emptyList(), run("Pilot move 0.1 0"));
	}
}
