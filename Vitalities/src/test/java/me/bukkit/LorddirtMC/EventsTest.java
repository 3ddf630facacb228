/*
 * Fires player events through console lines and direct event calls, and checks what the plugin's
 * listeners print. The events covered are join greetings, signs, block rules, enchanting, menu
 * clicks, the diamond-ore notice and the damage effect of a custom enchant. Nothing joins in
 * advance, so each test sets up its own players. Some checks also read data.txt from the plugin
 * folder.
 */
package me.bukkit.LorddirtMC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.Test;

class EventsTest extends PluginFixture {

	@Test
	void joinGreetsAndGivesFirstJoinersAnApple() throws IOException {
		// Empties whatever the plugin printed while loading, so the next assertEquals sees only
		// the join.
		run();
		// The exact list pins the order: the three messages, then the apple in slot 0, then the
		// broadcast.
		assertEquals(Arrays.asList("[Alice] Hello! This is vitalities MOTD. Change this or disable this in the config!",
				"[Alice] This server is using plugin Vitalities by ExampleDev. Buy premium mode to disable ad",
				"[Alice] Welcome to the server new player, take your kit starter, and a free apple", "* Alice slot 0 APPLE x1",
				"[broadcast] Welcome, Alice, to the server!"), run("join Alice"));
		assertTrue(read("data.txt").contains("[Info]Player Player{name=Alice} has joined the server!"));
		// Rejoining still broadcasts the welcome but gives no second apple, so the gift is only
		// for a first join.
		List<String> printed = run("quit Alice", "join Alice");
		assertPrinted(printed, "[broadcast] Welcome, Alice, to the server!");
		assertNotPrinted(printed, "* Alice slot 0 APPLE x1");
	}

	@Test
	void signsWelcomeDeathAndFeed() {
		run("join Alice");
		// A sign prints its four lines joined with " | "; the Welcome sign puts the player's name
		// on the second line.
		assertPrinted(run("Alice sign [Welcome]"), "[Alice] Welcome sign successfully created!", "[sign] [Welcome] | Alice |  | ");
		assertPrinted(run("Alice sign [Feed]"), "[Alice] Your saturation has been filled completely", "* Alice saturation 20.0", "[sign]  |  |  | ");
		// After the death damage the sign text is rewritten to mark where the player died.
		assertPrinted(run("Alice sign [Death]"), "[Alice] The DEATH sign killed you...", "* Alice damage 1.0E7, health 0.0",
				"[sign] Alice | Died at this spot |  | ");
		// Text that is not a known tag is left as written, and nothing else is printed.
		assertEquals(Collections.singletonList("[sign] For sale |  |  | "), run("Alice sign For sale"));
	}

	@Test
	void forbiddenBlocksNeedTheirPermission() {
		run("join Alice", "perm Op op.allowed", "perm Super superop.allowed");
		// The two permissions are tiered: op.allowed lets BEDROCK through but not BARRIER, which
		// needs superop.allowed.
		assertPrinted(run("Alice place BEDROCK 0 64 0"), "[Alice] BEDROCK is a forbidden block", "[Alice kicked] Forbidden Block: Bedrock;");
		assertPrinted(run("Op place BEDROCK 0 64 0"), "[Op] Allowed BEDROCK to be placed. As OP, do not let other players obtain this item.");
		assertPrinted(run("Op place BARRIER 0 65 0"), "[Op] BARRIER is a forbidden block", "[Op kicked] Forbidden Block: Barrier;");
		assertPrinted(run("Super place BARRIER 0 66 0"), "[Super] Allowed BARRIER to be placed. As OP, do not let other players obtain this item.");
	}

	@Test
	void obsidianWantsDiamondBlockUnderIt() {
		run("join Alice");
		// Nothing lies beneath 5 64 5, so the placement is refused.
		assertPrinted(run("Alice place OBSIDIAN 5 64 5"), "[Alice] OBSIDIAN REQUIRES DIAMOND BLOCK UNDER IT TO BE CREATED");
		// The diamond block sits at y 63 directly under the obsidian at y 64, so both placements
		// pass silently.
		assertEquals(Collections.emptyList(), run("Alice place DIAMOND_BLOCK 7 63 7", "Alice place OBSIDIAN 7 64 7"));
	}

	@Test
	void enchantingTellsThePlayer() {
		run("join Alice");
		assertEquals(Collections.singletonList("[Alice] Your item was successfully enchanted!"), run("Alice enchant DIAMOND_SWORD"));
	}

	@Test
	void menuItemsDoTheirJobAndCloseTheMenu() {
		run("op Alice", "Alice /vitalities");
		// Each menu click both closes the menu and performs its item's action: slot 0 holds DIRT,
		// 12 PAPER and 14 COMPASS.
		assertPrinted(run("Alice click 0"), "* Alice closed Vitalities", "[Alice] Vitalities plugin made by ExampleDev", "* Alice slot 1 DIRT x1");
		assertPrinted(run("Alice /menu", "Alice click 12"), "* Alice closed Vitalities", "[Alice] Max Speed: 0.66");
		assertPrinted(run("Alice /menu", "Alice click 14"), "* Alice closed Vitalities", "* Alice slot 8 RECORD_9 x1");
		Player alice = server.getPlayerExact("Alice");
		// A click on the menu is cancelled even when it is built by hand outside the console
		// lines.
		InventoryClickEvent click = new InventoryClickEvent(alice, Vitalities.menu, 12);
		server.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
		run("Alice /menu");
		// Clicking an empty slot of the open menu prints nothing.
		assertEquals(Collections.emptyList(), run("Alice click 5"));
		// Clicks in the player's own inventory are not cancelled and produce no output.
		click = new InventoryClickEvent(alice, alice.getInventory(), 0);
		server.getPluginManager().callEvent(click);
		assertFalse(click.isCancelled());
		assertEquals(Collections.emptyList(), run());
	}

	@Test
	void xrayToldForDiamondOreOnly() {
		run("join Alice");
		// The coordinates are printed as doubles, so 3 12 -4 shows as 3.0, 12.0 and -4.0.
		assertEquals(Collections.singletonList("[broadcast] Alice broke diamond ore at X: 3.0 Y: 12.0 Z: -4.0"), run("Alice break DIAMOND_ORE 3 12 -4"));
		assertEquals(Collections.emptyList(), run("Alice break DIRT 3 12 -4"));
	}

	@Test
	void godlikeItemStrengthensTheVictim() {
		run("join Alice", "join Bob", "Alice hold DIAMOND_SWORD");
		// A plain diamond sword adds no effect; it is the custom enchant command below that turns
		// it on.
		assertEquals(Collections.emptyList(), run("Alice hit Bob"));
		run("Alice /customenchantgodlike5");
		// The effect goes to Bob, the player who was hit, not to the attacker.
		assertEquals(Collections.singletonList("* Bob potion INCREASE_DAMAGE 300 100"), run("Alice hit Bob"));
		Player bob = server.getPlayerExact("Bob");
		// Hits where either side is a plain entity rather than a player produce no output at all.
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(new Entity(server, UUID.randomUUID(), bob.getLocation()), bob));
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(bob, new Entity(server, UUID.randomUUID(), bob.getLocation())));
		assertEquals(Collections.emptyList(), run());
	}
}
