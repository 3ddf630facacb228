/*
 * Runs the staff commands through console lines and checks their output and logs. The commands
 * cover staff mode, the anti-cheat commands, kicks, heals, hits, warnings, vanish and game-mode
 * checks. Alice and Bob join first and Staff is made an operator. Where a test kicks a player, it
 * rejoins them before the next command that needs them online.
 */
package me.bukkit.LorddirtMC;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StaffCommandsTest extends PluginFixture {

	@BeforeEach
	void joinPlayers() {
		run("join Alice", "join Bob", "op Staff");
	}

	@Test
	void staffModeGivesTheKitAndCreative() throws IOException {
		run("Staff /vitalities");
		// Staff mode first closes the menu opened above, then clears the inventory and gives the
		// kit, creative mode, an achievement that is awarded and removed again, and an effect.
		List<String> printed = run("Staff /staff");
		assertPrinted(printed, "* Staff closed Vitalities", "* Staff inventory cleared", "* Staff slot 0 COMPASS x1 [Right click to randomly d teleport]", "* Staff slot 1 BOOK x1",
				"* Staff slot 2 WOOD_AXE x1 [Wooden Axe for WorldEdit usage]", "* Staff slot 8 RECORD_9 x1", "* Staff game mode CREATIVE", "* Staff achievement THE_END awarded",
				"* Staff achievement THE_END removed", "* Staff effect ENDER_SIGNAL 2003");
		assertTrue(read("data.txt").contains("[Info]Player Player{name=Staff} has entered staff mode"));
		// An argument after /staff prints a hint about staff chat instead.
		assertPrinted(run("Staff /staff now"), "[Staff] Looking to find staff chat?, do /sc");
	}

	@Test
	void anticheatCommands() throws IOException {
		assertPrinted(run("Staff /anticheat"), "[Staff] /anticheat-settings : View settings and edit *with superop perm*",
				"[Staff] anticheat-inspect PLAYER: Inspect player and view warnings");
		assertPrinted(run("Staff /anticheat-settings"), "[Staff] Max Speed: 0.66", "[Staff] Normal Heal Delay: 4500 ms");
		// The name is matched ignoring case, and the inspection opens an inventory with a BARRIER
		// in slot 0.
		assertPrinted(run("Staff /anticheat-inspect alice"), "* Staff opened Inspecting Player [0 BARRIER x1]");
		assertTrue(read("data.txt").contains("Player Player{name=Staff} has inspected Player{name=Alice}"));
		// For an offline name the command still opens the inspection inventory after printing the
		// failure.
		assertPrinted(run("Staff /anticheat-inspect Nobody"), "[Staff] Player could not be kicked (maybe offline?)",
				"* Staff opened Inspecting Player [0 BARRIER x1]");
	}

	@Test
	void kickCommandsKickWithTheirReasons() {
		// The two spellings, kick-SUS here and kick-sus below, reach the same command.
		assertPrinted(run("Staff /kick-SUS alice"), "[Alice kicked] Suspecious of hacking, you were kicked.", "[Staff] You have successfully kickedAlice");
		assertPrinted(run("Staff /kick-lag Bob"), "[Bob kicked] Sending too many packages, possible lag?");
		// Bob was kicked by the line above, so he has to join again before he can be kicked.
		assertPrinted(run("join Bob", "Staff /kick-TEST Bob"), "[Bob kicked] Test subject for /kick, no offense intended");
		assertPrinted(run("join Bob", "Staff /kickhammer Bob spam"), "[Bob kicked] The Kick Hammer has kicked you for: spam");
		// This runs after the kickhammer kick without a rejoin, so Bob is offline and the failure
		// is printed.
		assertPrinted(run("Staff /kick-sus Bob"), "[Staff] Player could not be kicked (maybe offline?)");
		assertPrinted(run("Staff /kick-test"), "[Staff] Incorrect syntax, /kick-test <PLAYERNAME>");
		// kickhammer needs a reason as well as a name.
		assertPrinted(run("Staff /kickhammer Bob"), "[Staff] Incorrect syntax, /kickhammer <PLAYERNAME>");
	}

	@Test
	void healHitAndWarn() {
		// nheal and heal both set health to 20.0; they differ only in the message the player gets.
		assertPrinted(run("Staff /nheal Alice"), "* Alice health 20.0", "[Alice] You were healed byStaff", "[Staff] You have successfully healedAlice");
		assertPrinted(run("Staff /heal Alice"), "* Alice health 20.0", "[Alice] You were superhealed byStaff");
		assertPrinted(run("Staff /hit Alice"), "* Alice potion HARM 3 1", "[Alice] You were hit by Staff", "[Staff] You have hit Alice");
		assertPrinted(run("Staff /issue-warning Alice"), "[Alice] You were warned byStaff",
				"[Alice] Remember, if you get too many warnings, you will be kicked or banned by Staff", "[Staff] You have successfully warned Alice");
		// Only the heal failure is asserted; the /hit line just has to run without breaking the
		// output check.
		assertPrinted(run("Staff /normalheal Nobody", "Staff /hit Nobody"), "[Staff] Player could not be healed (maybe offline?)");
		// superheal answers with the heal syntax, so both names lead to the same check.
		assertPrinted(run("Staff /superheal"), "[Staff] Incorrect syntax, /heal <PLAYERNAME>");
		assertPrinted(run("Staff /issueWarning"), "[Staff] Incorrect syntax, /issueWarning <PLAYERNAME>");
	}

	@Test
	void vanishTogglesAndShowsAgain() {
		run("perm Mod vitalities.staff.viewhidden");
		List<String> printed = run("Staff /vanish");
		// Mod holds the viewhidden permission, so Mod still sees Staff and is told about the
		// vanish instead.
		assertPrinted(printed, "[Staff] Super Vanish is on", "* Alice can't see Staff", "* Bob can't see Staff",
				"[Mod] The staff member: Player{name=Staff} just went in vanish!");
		assertNotPrinted(printed, "* Mod can't see Staff");
		// A second /vanish turns it off and shows Staff to the other players again.
		printed = run("Staff /vanish");
		assertPrinted(printed, "[Staff] Super Vanish is off", "* Alice can see Staff", "* Bob can see Staff");
		assertNotPrinted(printed, "[Staff] Super Vanish is on");
	}

	@Test
	void gamemodeCheckNamesThePlayerAndMode() {
		// Staff mode puts Staff in creative, which the check below reports.
		run("Staff /staff");
		assertPrinted(run("Alice /gamemode-check staff"), "[Alice] Staff is in Creative Mode.");
		assertPrinted(run("Alice /gm-check Bob"), "[Alice] Bob is in Survival Mode.");
		assertPrinted(run("Alice /gm-check Nobody"), "[Alice] Player could not be found (maybe offline?)");
		// More than one name counts as wrong syntax.
		assertPrinted(run("Alice /gm-check Bob Staff"), "[Alice] Incorrect syntax, /gm-check <PLAYERNAME>");
	}
}
