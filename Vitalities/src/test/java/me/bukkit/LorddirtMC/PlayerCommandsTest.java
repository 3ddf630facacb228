/*
 * Runs the player commands through console lines and checks their messages, who receives them and
 * the files they write. The common setup brings Alice, Bob, Mod and Staff online. Mod holds the
 * staff-chat permission and Staff is an operator, so they are the expected receivers of staff
 * messages. The tests also cover the syntax and offline-player messages of each command.
 */
package me.bukkit.LorddirtMC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends PluginFixture {

	@BeforeEach
	void joinPlayers() {
		run("join Alice", "join Bob", "perm Mod vitalities.staff.chat", "op Staff");
	}

	@Test
	void burnSetsNamedPlayerOnFire() {
		// Names are matched ignoring case, as "bob" finds Bob; 1000 fire ticks agree with the 50
		// seconds in the message at 20 ticks per second.
		assertPrinted(run("Alice /burn bob"), "* Bob fire ticks 1000", "[Alice] You have successfully burned Bob for 50 seconds.");
		assertPrinted(run("Alice /burn Nobody"), "[Alice] Player could not be kicked (maybe offline?)");
		assertPrinted(run("Alice /burn"), "[Alice] Incorrect syntax, /burn <PLAYERNAME>");
	}

	@Test
	void helpopReachesStaffAndIsReported() throws IOException {
		List<String> printed = run("Alice /helpop need help");
		assertPrinted(printed, "[Mod] [HELP-OP] Alice:  need help", "[Staff] [HELP-OP] Alice:  need help");
		// Neither the ordinary player Bob nor the sender Alice receives the request.
		assertNotPrinted(printed, "[Bob] [HELP-OP] Alice:  need help", "[Alice] [HELP-OP] Alice:  need help");
		// With no message given, a fixed text is sent in place of one.
		assertPrinted(run("Alice /helpop"), "[Mod] [HELP-OP] Alice:  I didn't supply a message.");
		// Each request is appended to reports.txt with a section-sign color code between the name
		// and the message.
		assertTrue(read("reports.txt").contains("Alice: \u00A7b need help"));
		assertTrue(read("reports.txt").contains("Alice: \u00A7b I didn't supply a message."));
	}

	@Test
	void staffChatReachesStaffAndWritesNothing() {
		List<String> printed = run("Alice /sc hello all");
		assertPrinted(printed, "[Mod] [STAFF-CHAT] Alice:  hello all", "[Staff] [STAFF-CHAT] Alice:  hello all");
		assertNotPrinted(printed, "[Bob] [STAFF-CHAT] Alice:  hello all");
		// Each test has a fresh folder, so the missing file shows that staff chat never writes
		// reports.
		assertFalse(dataFile("reports.txt").exists());
	}

	@Test
	void anmsgReachesOnlyTheNamedPlayerAndIsLogged() throws IOException {
		List<String> printed = run("Alice /anmsg Bob hi");
		assertPrinted(printed, "[Bob] Someone secret said: hi", "[Alice] You have successfully anmsged Bob");
		// Exactly two lines are printed, so no one other than the receiver and the sender sees the
		// message.
		assertEquals(2, printed.size(), printed::toString);
		// Every word after the player name is joined back into the message with single spaces.
		assertPrinted(run("Alice /anmsg Bob one two three four five"), "[Bob] Someone secret said: one two three four five");
		assertTrue(read("data.txt").contains("has messaged Player{name=Bob} and said one two three four five"));
		assertPrinted(run("Alice /anmsg Bob"), "[Alice] Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
		assertPrinted(run("Alice /anmsg Nobody hi"), "[Alice] Player could not be kicked (maybe offline?)");
	}

	@Test
	void csudoMakesThePlayerChat() {
		// The lines Bob is made to say appear in the usual "<name> text" chat form.
		assertPrinted(run("Alice /csudo Bob hello"), "<Bob> hello", "[Alice] You have successfully controlled Bob");
		assertPrinted(run("Alice /csudo Bob one two"), "<Bob> one two");
		assertPrinted(run("Alice /csudo Bob"), "[Alice] Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
	}

	@Test
	void disconnectAndLocations() {
		// The move arguments end up as the x and z of the location, and y stays at 64.0.
		assertPrinted(run("Alice move 0.5 -0.25", "Alice /location"), "[Alice] Your location is: Location{world=world,x=0.5,y=64.0,z=-0.25}");
		assertPrinted(run("Alice /share-location"), "<Alice> Hey, my location is at: Location{world=world,x=0.5,y=64.0,z=-0.25}");
		// After the kick Alice is offline, so her next command line reports that she is not
		// online.
		assertPrinted(run("Alice /disconnect", "Alice /location"), "[Alice kicked] Disconnected via /disconnect.", "? Alice is not online");
	}

	@Test
	void trashAndEnderChestOpen() {
		// Both containers open empty, and the two ender-chest spellings open the same kind of
		// container.
		assertPrinted(run("Alice /trash"), "* Alice opened Public Trash Can []");
		assertPrinted(run("Alice /echest"), "* Alice opened Ender Chest []");
		assertPrinted(run("Bob /enderchest"), "* Bob opened Ender Chest []");
	}

	@Test
	void helpPagesPrint() {
		List<String> printed = run("Alice /help-v", "Alice /help-v2", "Alice /help-v3");
		assertPrinted(printed, "[Alice] Help: Vitalities", "[Alice] Do /help-v2 for next page", "[Alice] /burn: Burns someone for 50 seconds",
				"[Alice] Do /help-v3 for next page", "[Alice] /anticheat : Admin anticheat command");
		// The three pages print 17 lines in total.
		assertEquals(17, printed.size(), printed::toString);
	}

	@Test
	void menuOpensTheVitalitiesMenu() {
		assertPrinted(run("Alice /menu"), "* Alice opened Vitalities [0 DIRT x1, 12 PAPER x1, 14 COMPASS x1]");
	}

	@Test
	void econChangesTheBalanceOfPlayersOnline() {
		// The three operations in order give 10, then 10 + 5 = 15, then 15 - 3 = 12; "bob" matches
		// Bob here as well.
		assertEquals(Arrays.asList("[Alice] You have successfully set Bob's balance to 10.0", "[Alice] You have successfully set Bob's balance to 15.0",
				"[Alice] You have successfully set Bob's balance to 12.0"), run("Alice /econ set Bob 10", "Alice /econ add bob 5", "Alice /econ remove Bob 3"));
		// "add" on an offline player prints nothing, whereas set and remove report the failure.
		assertEquals(Collections.emptyList(), run("Alice /econ add Nobody 5"));
		// An unknown operation such as "give" prints the same failure message as an offline
		// player.
		List<String> printed = run("Alice /econ set Nobody 5", "Alice /econ remove Nobody 5", "Alice /econ give Bob 5");
		assertEquals(Collections.nCopies(3, "[Alice] Player's balance could not be set (maybe offline?)"), printed);
		assertPrinted(run("Alice /econ add Bob"), "[Alice] Incorrect syntax, /econ <SET:REMOVE:ADD> <PLAYERNAME> <AMOUNT>");
	}
}
