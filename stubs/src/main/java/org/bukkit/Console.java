/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The start: loads a plugin jar into a server in the working folder, then carries out one line of
 * standard input at a time, as players would act, until "stop" or the end of input.
 */
public final class Console {

	/**
	 * Loads the jar named by the one argument into a Server, runs each line of standard input
	 * until stop or its end, then disables the plugin. run handles join, quit, op and perm on the
	 * server itself and passes other lines to act, which turns them into commands or events fired
	 * through the plugin manager; a line it can't parse prints the help.
	 */
	private static final String HELP = "join NAME | quit NAME | op NAME | perm NAME NODE | NAME /COMMAND ARGS | NAME place|break MATERIAL X Y Z"
			+ " | NAME sign TEXT | NAME move X Z | NAME fly | NAME gamemode MODE | NAME hit OTHER | NAME hold MATERIAL"
			+ " | NAME click SLOT | NAME enchant MATERIAL | stop";

	private Console() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("Usage: java -jar bukkit-stand-in.jar PLUGIN.jar, then one action a line: " + HELP);
			return;
		}
		Server server = new Server(new File("."), System.out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			run(server, line);
		}
		server.stop();
	}

	/** Carries out one line; op and perm bring the player online when it is not. */
	public static void run(Server server, String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].isEmpty()) {
				return;
			} else if (words.length == 2 && words[0].equals("join")) {
				server.join(words[1]);
			} else if (words.length == 2 && words[0].equals("quit")) {
				Player player = online(server, words[1]);
				if (player != null) {
					server.quit(player);
					server.change(player.getName(), "quit");
				}
			} else if (words.length == 2 && words[0].equals("op")) {
				server.op(words[1]);
				server.join(words[1]);
			} else if (words.length == 3 && words[0].equals("perm")) {
				server.grant(words[1], words[2]);
				server.join(words[1]);
			} else if (words.length < 2 || !act(server, words, line.trim().substring(words[0].length()).trim())) {
				server.print("? can't read: " + line + " (" + HELP + ")");
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			server.print("? can't read: " + line + " (" + HELP + ")");
		}
	}

	/** The player of that name online, else null after a line saying so. */
	private static Player online(Server server, String name) {
		Player player = server.getPlayerExact(name);
		if (player == null) {
			server.print("? " + name + " is not online");
		}
		return player;
	}

	/** One player's action; false when the line is no action. */
	private static boolean act(Server server, String[] words, String rest) {
		Player player = online(server, words[0]);
		if (player == null) {
			return true;
		} else if (rest.startsWith("/")) {
			player.performCommand(rest.substring(1));
			return true;
		}
		String action = words[1];
		int count = words.length;
		if (count == 6 && (action.equals("place") || action.equals("break"))) {
			Block block = player.getWorld().getBlockAt(Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]));
			Material before = block.getType();
			block.setType(Material.valueOf(words[2].toUpperCase()));
			// As with a placed block in Bukkit, both events see the block already holding the
			// named material; a cancel restores the earlier type and an uncancelled break leaves
			// air.
			Event event = action.equals("place") ? new BlockPlaceEvent(player, block) : new BlockBreakEvent(player, block);
			server.getPluginManager().callEvent(event);
			if (event.isCancelled()) {
				block.setType(before);
			} else if (action.equals("break")) {
				block.setType(Material.AIR);
			}
		} else if (count > 2 && action.equals("sign")) {
			String[] lines = { rest.substring(action.length()).trim(), "", "", "" };
			server.getPluginManager().callEvent(new SignChangeEvent(player, lines));
			server.print("[sign] " + ChatColor.stripColor(String.join(" | ", lines)));
		} else if (count == 4 && action.equals("move")) {
			Location from = player.getLocation();
			Location to = new Location(from.getWorld(), Double.parseDouble(words[2]), from.getY(), Double.parseDouble(words[3]));
			PlayerMoveEvent event = new PlayerMoveEvent(player, from, to);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled()) {
				player.teleport(to);
			}
		} else if (count == 2 && action.equals("fly")) {
			player.setFlying(true);
		} else if (count == 3 && action.equals("gamemode")) {
			player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
		} else if (count == 3 && action.equals("hit")) {
			Player other = online(server, words[2]);
			if (other != null) {
				server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, other));
			}
		} else if (count == 3 && action.equals("hold")) {
			player.getInventory().setItem(0, new ItemStack(Material.valueOf(words[2].toUpperCase()), 1));
		} else if (count == 3 && action.equals("click")) {
			if (player.getOpenInventory() == null) {
				server.print("? " + player.getName() + " has no inventory open");
			} else {
				server.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
			}
		} else if (count == 3 && action.equals("enchant")) {
			server.getPluginManager().callEvent(new PrepareItemEnchantEvent(new ItemStack(Material.valueOf(words[2].toUpperCase()), 1)));
			server.getPluginManager().callEvent(new EnchantItemEvent(player));
		} else {
			return false;
		}
		return true;
	}
}
