/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: one world, one plugin, the players online, operators and granted permission nodes.
 * Everything it and its players do is printed, a line each, on its console stream.
 */
public class Server {

	private final File folder;
	private final PrintStream console;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, Player> online = new LinkedHashMap<String, Player>();
	private final Set<String> played = new HashSet<String>();
	private final Set<String> ops = new HashSet<String>();
	private final Map<String, Set<String>> granted = new HashMap<String, Set<String>>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private File pluginDataFolder;
	private Plugin plugin;

	/** A server in this folder, which becomes Bukkit's server. */
	public Server(File folder, PrintStream console) {
		this.folder = folder;
		this.console = console;
		Bukkit.setServer(this);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(online.values());
	}

	public Player getPlayerExact(String name) {
		return online.get(name.toLowerCase());
	}

	public GameMode getDefaultGameMode() {
		return GameMode.SURVIVAL;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(owner, size, title);
	}

	public int broadcastMessage(String message) {
		print("[broadcast] " + ChatColor.stripColor(message));
		return online.size();
	}

	public void print(String line) {
		console.println(line);
	}

	public void print(String line, Throwable cause) {
		print(line);
		cause.printStackTrace(console);
	}

	/** A line for a change to a player: "* NAME what". */
	public void change(String name, String what) {
		print("* " + name + " " + what);
	}

	/** The data folder of the plugin being loaded: plugins/NAME. */
	public File getPluginDataFolder() {
		return pluginDataFolder;
	}

	/** Loads the plugin whose plugin.yml the loader holds, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public Plugin load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		pluginDataFolder = new File(new File(folder, "plugins"), description.get("name").toString());
		plugin = (Plugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), plugin);
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases)) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	/** The player comes online (if not yet) and the join message goes out after PlayerJoinEvent. */
	public Player join(String name) {
		Player player = getPlayerExact(name);
		if (player == null) {
			player = new Player(this, name, !played.add(name.toLowerCase()));
			online.put(name.toLowerCase(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
			pluginManager.callEvent(event);
			if (event.getJoinMessage() != null) {
				broadcastMessage(event.getJoinMessage());
			}
		}
		return player;
	}

	public void quit(Player player) {
		if (online.remove(player.getName().toLowerCase()) != null) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
		}
	}

	public void op(String name) {
		ops.add(name.toLowerCase());
	}

	public void grant(String name, String node) {
		if (!granted.containsKey(name.toLowerCase())) {
			granted.put(name.toLowerCase(), new HashSet<String>());
		}
		granted.get(name.toLowerCase()).add(node);
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public boolean hasPermission(String name, String node) {
		return isOp(name) || granted.containsKey(name.toLowerCase()) && granted.get(name.toLowerCase()).contains(node);
	}

	/** "/x" runs command x; other text is chat, which every player online reads. */
	public void chat(Player player, String message) {
		if (message.startsWith("/")) {
			dispatch(player, message.substring(1));
		} else {
			print("<" + player.getName() + "> " + ChatColor.stripColor(message));
		}
	}

	/** Runs "label args" for the player, by a command's name or alias in any case. */
	public boolean dispatch(Player player, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (!command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage("/" + words[0]);
			}
		} catch (RuntimeException e) {
			player.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			print("Command /" + commandLine + " of " + player.getName() + " failed", e);
		}
		return true;
	}
}
