/*
 * Runs the plugin's life cycle, most of its commands and several event handlers from one class
 * that is registered as its own listener. onEnable wires up the listeners, writes config defaults
 * and fills the static USERS map for players already online. JoinLeaveListener then keeps that map
 * current, and MoveListener reads it through getUser and sends failed checks to the static log
 * method. onCommand is a chain of name tests: the first match handles the command and returns
 * true, and each branch acts only for player senders. Three static inventories are shared by all
 * players, and two helpers append lines to text files in the data folder.
 */
package me.bukkit.LorddirtMC;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Achievement;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vitalities extends JavaPlugin implements Listener {
	
	/**
	 * Static, so the listener classes and the static log method can reach it without a plugin
	 * reference. Entries are added on join and in onEnable, and removed on quit.
	 */
	public static HashMap<UUID, User> USERS = new HashMap<UUID, User>();
	
	/**
	 * Permission nodes built by name. The block-place checks pass the op.allowed and
	 * superop.allowed strings directly rather than these objects.
	 */
	public Permission playerPermission = new Permission("playerAbilities.allowed");
	public Permission op = new Permission("op.allowed");
	public Permission mod = new Permission("mod.allowed");
	public Permission donor = new Permission("donorAbilities.allowed");
	public Permission superop = new Permission("superop.allowed");
	
	@SuppressWarnings("deprecation")
	@Override
	public void onEnable() {
		// ListenerClass registers this plugin as a listener, which is what lets the @EventHandler
		// methods in this class receive events. It also wires up Xray and the custom enchantment
		// command.
		new ListenerClass(this);
		getLogger().info("Vitalities Plugin by ExampleDev has been enabled.");
		// A default fills a key only when the loaded config lacks it. copyDefaults(true) below
		// makes saveConfig write these keys into the file, so server owners see them there and can
		// edit them.
		config.addDefault("enabled", true);
		config.addDefault("motd", "Hello! This is vitalities MOTD. Change this or disable this in the config!");
		config.addDefault("economy", true);
		config.addDefault("anticheat", true);
		config.addDefault("anticheatusedefaultsettings", true);
		config.addDefault("anticheatusepermissions", true);
		config.addDefault("anticheatexemptopsandwithperms", true);
		config.addDefault("anticheatsupermode", true);
		config.addDefault("trolltools", true);
		config.addDefault("stafftools", true);
		config.addDefault("basicmode", true);
		config.addDefault("basicmodeinfo:", "True/Basic|Advanced/False");
		config.addDefault("signtools", true);
		config.addDefault("scoreboardtools", true);
		
		// Kill counters that /zombies and /skeletons read; both start at 0.
		config.addDefault("zombiekills", 0);
		config.addDefault("skeletonkills", 0);

		config.options().copyDefaults(true);
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JoinLeaveListener(), this);
		pm.registerEvents(new MoveListener(), this);

		// Players who are already online when the plugin enables, for example after a reload, fire
		// no join event, so they are added here. Without this step MoveListener would skip them
		// until they rejoined.
		for (Player p : Bukkit.getOnlinePlayers()) {
			USERS.put(p.getUniqueId(), new User(p));
		}
		
		Bukkit.broadcastMessage("Vitalities Plugin version 0.2.34");
		// Saving the config comes before creating stuff.yml because writing the config creates the
		// data folder. createNewFile needs that folder and throws IOException if it is missing.
		saveConfig();
		File yml = new File(getDataFolder(), "stuff.yml");
		if (!yml.exists()) {
		try {
			yml.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The launch line goes to data.txt, which logToFile creates if needed.
		logToFile("[Info]" + "Vitalities launched");		
	}
	
	/**
	 * Appends one line to data.txt in the data folder, creating the folder and the file when they
	 * are absent. An IOException is printed and swallowed, so callers get no sign that the write
	 * failed.
	 */
	public void logToFile(String message)
	{
	    try
	    {
	        File dataFolder = getDataFolder();
	        // mkdir creates only the final folder, not any missing parent folders.
	        if(!dataFolder.exists())
	        {
	            dataFolder.mkdir();
	        }
	        
	        File saveTo = new File(getDataFolder(), "data.txt");
	        if (!saveTo.exists())
	        {
	            saveTo.createNewFile();
	        }
	        
	        
	        // The second argument, true, opens the file in append mode; without it each call would
	        // replace the file's contents with a single line.
	        FileWriter fw = new FileWriter(saveTo, true);
	        
	        PrintWriter pw = new PrintWriter(fw);
	        
	        pw.println(message);
	        
	        pw.flush();
	        
	        pw.close();
	        
	    } catch (IOException e)
	    {
	        e.printStackTrace();
	    }
	    
	}
	
/**
 * Does the same append-one-line work as logToFile but writes to reports.txt; /helpop is the caller
 * here.
 */
public void logToReports(String message)
	{
	    try
	    {
	        File dataFolder = getDataFolder();
	        if(!dataFolder.exists())
	        {
	            dataFolder.mkdir();
	        }
	        
	        File saveTo = new File(getDataFolder(), "reports.txt");
	        if (!saveTo.exists())
	        {
	            saveTo.createNewFile();
	        }
	        
	        
	        FileWriter fw = new FileWriter(saveTo, true);
	        
	        PrintWriter pw = new PrintWriter(fw);
	        
	        pw.println(message);
	        
	        pw.flush();
	        
	        pw.close();
	        
	    } catch (IOException e)
	    {
	        e.printStackTrace();
	    }
	    
	}
	  
	@Override
	public void onDisable() {
		getLogger().info("Vitalities Plugin by ExampleDev has been disabled.");
		// Saving on shutdown writes in-memory config changes, such as the one /disable makes, to
		// disk.
		saveConfig();
		logToFile("[Info]" + "Vitalities disabled");
		
	}
	
	/**
	 * Kicks a player who switches to any mode other than the server default without
	 * vitalities.anticheat.gamemode, then tells every online player holding Settings.NOTIFY. The
	 * mode change itself is not cancelled; the kick is the only response. A switch back to the
	 * default mode does not meet the first test, so it passes.
	 */
	@EventHandler
	public void onPlayerGM(PlayerGameModeChangeEvent e) {
	    if(e.getNewGameMode() != e.getPlayer().getServer().getDefaultGameMode()) {
	      if(!e.getPlayer().hasPermission("vitalities.anticheat.gamemode")) {
	      e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', "&e&l[Vitalities Anti Cheat]\n\n" + "Kicked for insufficient permissions to change gamemode"));
	      // Staff are told only after the kick, so the kicked player is no longer among those
	      // messaged.
	      for (Player p : Bukkit.getOnlinePlayers()) {
	    	  if (p.hasPermission(Settings.NOTIFY)) {
	    		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&l[VAC] &c&lPlayer " + e.getPlayer().getName() + " has been kicked for being in the wrong gamemode."));
	    	  }
	       }
	      return;
	    }
	    }
	  }
	
	    /**
	     * Kicks a player who is flying in a non-default game mode and lacks
	     * vitalities.anticheat.flight, then notifies staff holding Settings.NOTIFY. A player in
	     * the default mode is not tested at all. This handler runs on every move, alongside
	     * MoveListener's speed check.
	     */
	    @EventHandler
	    public void onPlayerMove(PlayerMoveEvent e) {
	    if(e.getPlayer().getGameMode() != e.getPlayer().getServer().getDefaultGameMode()) {
	     if(e.getPlayer().isFlying()) {
	      if(!e.getPlayer().hasPermission("vitalities.anticheat.flight")) {
	      e.getPlayer().setFlying(false);
	      e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', "&e&l[Vitalities Anti Cheat]\n\n" + "Kicked for flying"));
	      for (Player p : Bukkit.getOnlinePlayers()) {
		    	  if (p.hasPermission(Settings.NOTIFY)) {
		    		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&l[VAC] &c&lPlayer " + e.getPlayer().getName() + " has been kicked for flying."));
		      }
	      }
	     return;
	    }
	   }
      }
	}
	/**
	 * These inventories are static and created once when the class loads, so every player who
	 * opens one sees the same contents. Items that one player leaves in trash are visible to the
	 * next player who opens it.
	 */
	public static Inventory menu = Bukkit.createInventory(null, 27, "Vitalities");

	public static Inventory trash = Bukkit.createInventory(null, 27, "Public Trash Can");
	
	public static Inventory inspect = Bukkit.createInventory(null, 27, "Inspecting Player");

	static {
		menu.setItem(0, new ItemStack(Material.DIRT, 1));
		menu.setItem(12, new ItemStack(Material.PAPER, 1));
		menu.setItem(14, new ItemStack(Material.COMPASS, 1));
		inspect.setItem(0, new ItemStack(Material.BARRIER, 1));
	}

	/**
	 * Recognises the menu by comparing the open inventory's title with menu's title, so any
	 * inventory titled Vitalities is handled the same way. Each matched item cancels the click so
	 * the item cannot be taken, closes the view, and then acts.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		ItemStack clicked = event.getCurrentItem();
		Inventory inventory = event.getInventory();

		if (inventory.getName().equals(menu.getName())) {
			if (clicked.getType() == Material.DIRT) {
				event.setCancelled(true);
				player.closeInventory();
				player.sendMessage("Vitalities plugin made by ExampleDev");
				// A new dirt stack is handed out; the menu's own dirt stays in place because the
				// click was cancelled.
				player.getInventory().addItem(new ItemStack(Material.DIRT, 1));

			}

			if (clicked.getType() == Material.PAPER) {
				event.setCancelled(true);
				player.closeInventory();
				// A chat message starting with a slash runs as a command, so this behaves as if
				// the player had typed /anticheat-settings and goes through the normal command
				// dispatch.
				player.chat("/anticheat-settings");

			}
			
			if (clicked.getType() == Material.COMPASS) {
				event.setCancelled(true);
				player.closeInventory();
				player.chat("/staff");

			}
		}

	}
	
		@EventHandler
		public void onSignChange(SignChangeEvent event) {
		Player p = event.getPlayer();
		if (event.getLine(0).contains("[Welcome]")) {
			event.setLine(0, "\u00A74[Welcome]");
			event.setLine(1, "\u00A72" + p.getName());
			p.sendMessage(ChatColor.BLUE + "Welcome sign successfully created!");
		} 
		
		if (event.getLine(0).contains("[Death]")) {
			event.setLine(0, "\u00A72" + p.getName());
			event.setLine(1, "\u00A74" + "Died at this spot");
			p.sendMessage(ChatColor.BLUE + "The DEATH sign killed you...");
			// The damage is far beyond any health value, so the placer dies.
			p.damage(10000000);
		}
		
		if (event.getLine(0).contains("[Feed]")) {
			event.setLine(0, "");
			p.sendMessage(ChatColor.BLUE + "Your saturation has been filled completely");
			p.setSaturation(20);
		}	
	 }
	 
	@EventHandler
	public void enchant(EnchantItemEvent e) {
		Player p = e.getEnchanter();
			p.sendMessage(ChatColor.BLUE + "Your item was successfully enchanted!");
			}
	 
		@EventHandler
		public void onPlayerJoin(PlayerJoinEvent e) {
			Player player = e.getPlayer();
			// Concatenating player uses the Player object's toString, not getName, so the log
			// shows whatever the server implementation prints for it.
			logToFile("[Info]" + "Player " + player + " has joined the server!");
			player.sendMessage(getConfig().getString("motd"));
			player.sendMessage("This server is using plugin Vitalities by ExampleDev. Buy premium mode to disable ad");
			e.setJoinMessage(ChatColor.AQUA + "Welcome, " + player.getName() + ", to the server!" );
	     // Only a player with no earlier play data on this server gets the apple.
	     if (!player.hasPlayedBefore()) {
	          	player.sendMessage(ChatColor.GREEN + "Welcome to the server new player, take your kit starter, and a free apple");
	          	player.getInventory().addItem(new ItemStack(Material.APPLE, 1));
	     }
	 }
	
	 @EventHandler
		public void onBlockPlace(BlockPlaceEvent e) {
			Player player = e.getPlayer();
			if (e.getBlock().getType() == Material.BEDROCK) {
				if (!player.hasPermission("op.allowed")) {
					player.sendMessage(ChatColor.RED + "BEDROCK is a forbidden block");
					player.kickPlayer("Forbidden Block: Bedrock;");
					// Cancelling after the kick still takes effect, because the event is not
					// finished until this handler returns, so the block is not placed.
					e.setCancelled(true);
				}else {
					player.sendMessage(ChatColor.GREEN + "Allowed BEDROCK to be placed. As OP, do not let other players obtain this item.");
				}
			}
			if (e.getBlock().getType() == Material.BARRIER) {
				if (!player.hasPermission("superop.allowed")) {
					player.sendMessage(ChatColor.RED + "BARRIER is a forbidden block");
					player.kickPlayer("Forbidden Block: Barrier;");
					e.setCancelled(true);
				}else {
					player.sendMessage(ChatColor.GREEN + "Allowed BARRIER to be placed. As OP, do not let other players obtain this item.");
				}
			}
			if (e.getBlock().getType() == Material.OBSIDIAN) {
				Location location = e.getBlock().getLocation();
				World world = location.getWorld();
				// The block checked is one lower in y at the same x and z: obsidian placed at y 64
				// checks the block at y 63.
				Block below = new Location(world, location.getX(), location.getY() -1.0, location.getZ()).getBlock();
				if (below.getType() != Material.DIAMOND_BLOCK) {
				player.sendMessage(ChatColor.RED + "OBSIDIAN REQUIRES DIAMOND BLOCK UNDER IT TO BE CREATED");
				e.setCancelled(true);
				}
			}
		}
		
	/**
	 * Taken when the plugin object is constructed; onEnable adds its defaults to this same object.
	 */
	FileConfiguration config = getConfig(); 
		
	/**
	 * Both flags belong to the plugin as a whole, not to any one player; /vanish reads and changes
	 * them.
	 */
	boolean staff = false;
	
	boolean vanish = false;
	
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("burn") && sender instanceof Player) {
			Player player = (Player) sender;
			int length = args.length;
				boolean playerFound = false;
				if (length == 1) {
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					// Fire ticks run at 20 per second, so 1000 ticks is the 50 seconds the reply
					// promises. Only the first online player whose name matches, ignoring case, is
					// burned, because break ends the search.
					playerToHeal.setFireTicks(1000);
					player.sendMessage(ChatColor.GREEN + "You have successfully burned " + playerToHeal.getName() + " for 50 seconds.");
					playerFound = true;
					break;
                      }
			}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else {
	        	player.sendMessage(ChatColor.RED + "Incorrect syntax, /burn <PLAYERNAME>");
	        	}
			return true;
		}
	
		if(cmd.getName().equalsIgnoreCase("disable") && sender instanceof Player) {
			// Switches the enabled key off and saves it at once; /vitalities reads this key to
			// decide whether to open the menu.
			getConfig().set("enabled", false);
			saveConfig();
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("helpop") && sender instanceof Player) {
			if (args.length > 0) {
		    // A space goes in before each word, so the message starts with one: args need and help
		    // become " need help", which then follows the colon in the output.
		    StringBuilder b = new StringBuilder();
			Player player = (Player) sender;
		    for (int i = 0; i<args.length; i++)
		    {
		        b.append(" ");
		        b.append( args[i]);
		        
		    }
		        
		    String message = b.toString();
		    // The report is written to reports.txt with its colour codes included, then sent to
		    // every online player who holds vitalities.staff.chat or is op.
		    logToReports("" + ChatColor.GRAY + "[" + ChatColor.RED + "HELP-OP" + ChatColor.GRAY + "]" + ChatColor.GOLD + " " + player.getDisplayName() + ": " + ChatColor.AQUA + message);
			    for (Player all : Bukkit.getServer().getOnlinePlayers()) {
			    	if (all.hasPermission("vitalities.staff.chat") || all.isOp()) {
			    		all.sendMessage("" + ChatColor.GRAY + "[" + ChatColor.RED + "HELP-OP" + ChatColor.GRAY + "]" + ChatColor.GOLD + " " + player.getDisplayName() + ": " + ChatColor.AQUA + message);
			    	}
			    }
			} else {
				Player player = (Player) sender;
				// With no words the command runs itself again with a fixed text, so the report
				// still reaches staff through the branch above.
				player.performCommand("helpop I didn't supply a message.");
			}
			return true;
		}
		
		
		// Joins the message the same way /helpop does, but only sends it to staff holding
		// vitalities.staff.chat or op and writes no report. With no words, nothing happens.
		if(cmd.getName().equalsIgnoreCase("sc") && sender instanceof Player) {
			if (args.length > 0) {
		    StringBuilder b = new StringBuilder();
			Player player = (Player) sender;
		    for (int i = 0; i<args.length; i++)
		    {
		        b.append(" ");
		        b.append( args[i]);
		        
		    }
		        
		    String message = b.toString();
			    for (Player all : Bukkit.getServer().getOnlinePlayers()) {
			    	if (all.hasPermission("vitalities.staff.chat") || all.isOp()) {
			    		all.sendMessage("" + ChatColor.GRAY + "[" + ChatColor.RED + "STAFF-CHAT" + ChatColor.GRAY + "]" + ChatColor.GOLD + " " + player.getDisplayName() + ": " + ChatColor.AQUA + message);
			    	}
			    }
			}
			return true;
		}
		
		
		if(cmd.getName().equalsIgnoreCase("staff") && sender instanceof Player) {
			// With no arguments the sender's inventory is cleared and refilled with nine fixed
			// hotbar items, the game mode is set to creative and an ender-signal effect plays at
			// their location. The cleared items are not stored first. Any argument only gets a
			// pointer to /sc.
			if (args.length == 0) {
			Player player = (Player) sender;
			player.closeInventory();
			player.getInventory().clear();
			final List<ItemStack> stacks = new ArrayList<ItemStack>();
			
			final String axeName = "WorldEdit Axe";
			final ItemStack axe = new ItemStack(Material.WOOD_AXE, 1);
			stacks.add(axe);
			// getItemMeta returns a copy, so the lore takes effect only once setItemMeta stores
			// it. The second getItemMeta then starts from that stored lore, which is why setting
			// the name afterwards keeps it.
			final ItemMeta axeLoreMeta = axe.getItemMeta();
			final List<String> axeLore = new ArrayList<String>();
			axeLore.add("Wooden Axe for WorldEdit usage");
			axeLoreMeta.setLore(axeLore);
			axe.setItemMeta(axeLoreMeta);
			final ItemMeta axeNameMeta = axe.getItemMeta();
			axeNameMeta.setDisplayName(axeName);
			axe.setItemMeta(axeNameMeta);
		
			final String compassName = "Random Teleport";
			final ItemStack compass = new ItemStack(Material.COMPASS, 1);
			stacks.add(compass);
			final ItemMeta compassLoreMeta = compass.getItemMeta();
			final List<String> compassLore = new ArrayList<String>();
			compassLore.add("Right click to randomly d teleport");
			compassLoreMeta.setLore(compassLore);
			compass.setItemMeta(compassLoreMeta);
			final ItemMeta compassNameMeta = compass.getItemMeta();
			compassNameMeta.setDisplayName(compassName);
			compass.setItemMeta(compassNameMeta);
			
			player.setGameMode(GameMode.CREATIVE);
			player.awardAchievement(Achievement.THE_END);
			player.removeAchievement(Achievement.THE_END);
			Location playerloc = player.getLocation();
			player.playEffect(playerloc, Effect.ENDER_SIGNAL, 2003);
			// Slots 0 to 8 are the hotbar, left to right.
			player.getInventory().setItem(0, compass);
			player.getInventory().setItem(1, new ItemStack(Material.BOOK, 1));
			player.getInventory().setItem(2, axe);
			player.getInventory().setItem(3, new ItemStack(Material.CARPET, 1));
			player.getInventory().setItem(4, new ItemStack(Material.APPLE, 1));
			player.getInventory().setItem(5, new ItemStack(Material.APPLE, 1));
			player.getInventory().setItem(6, new ItemStack(Material.CARPET, 1));
			player.getInventory().setItem(7, new ItemStack(Material.SPIDER_EYE, 1));
			player.getInventory().setItem(8, new ItemStack(Material.RECORD_9, 1));
		
			// The log holds the Player object's toString, not the plain name.
			logToFile("[Info]" + "Player " + player + " has entered staff mode");
		
			} else {
				Player player = (Player) sender;
				player.sendMessage("Looking to find staff chat?, do /sc");
			}
			return true;
		}
		
		// vanish is one plugin-wide field, so each call flips it no matter who sends the command:
		// after one player turns it on, the next call by anyone turns it off. Turning it on hides
		// the sender from every online player without vitalities.staff.viewhidden and tells those
		// who have it. Turning it off shows the sender to everyone.
		if((cmd.getName().equalsIgnoreCase("vanish") && sender instanceof Player)) {
			Player player = (Player) sender;
			this.staff = false;
			if (this.staff){
				player.sendMessage("Staff mode required to use Vitalities Super Vanish");
			}
			else{
				this.vanish = !this.vanish;
				if (this.vanish){
					player.sendMessage("Super Vanish is on");
					for (Player players : Bukkit.getOnlinePlayers()){
						if (players.hasPermission("vitalities.staff.viewhidden")){
							players.sendMessage("The staff member: " + player + " just went in vanish!");
						}else {
							// The hide applies to each viewer online now; a player who joins later
							// can still see the sender.
							players.hidePlayer(player);
						}
					}
				}
				else
				{
					player.sendMessage("Super Vanish is off");
					for (Player players : Bukkit.getOnlinePlayers()){
						players.showPlayer(player);
					}
				}
			}
			return true;
		}
		
		 if (cmd.getName().equalsIgnoreCase("anticheat") && sender instanceof Player) {
	        	Player player = (Player) sender;
	        	player.sendMessage("/anticheat-settings : View settings and edit *with superop perm*");
	        	player.sendMessage("anticheat-inspect PLAYER: Inspect player and view warnings");
	        return true;
	     }
		 
		// Logs the inspection only when exactly one name is given and it matches an online player,
		// but the shared inspect inventory opens on every call, whatever the arguments.
		if (cmd.getName().equalsIgnoreCase("anticheat-inspect") && sender instanceof Player) {
			Player player = (Player) sender;
			int length = args.length;
			if (length == 1) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					logToFile("[Info]" + "Player " + player + " has inspected " + playerToHeal);
					playerFound = true;
					break;
	                  }
		}
			 if(!playerFound){
                player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
                }
		}
			player.openInventory(inspect);
		return true;
     }
		
		
		if((cmd.getName().equalsIgnoreCase("anticheat-settings") && sender instanceof Player)) {
			Player player = (Player) sender;
				// Shows values held in Settings; nothing here changes them.
				player.sendMessage("Max Speed: " + Settings.MAX_XZ_SPEED);
				player.sendMessage("Seperator: " + Settings.SEPARATOR);
				player.sendMessage("Normal Heal Delay: " + Settings.MIN_HEAL_DELAY + " ms");
				player.sendMessage("Notification Perms: " + Settings.NOTIFY);
				player.sendMessage("Super Notification Perms: " + "vitalities.anticheat.helpop.details");
			return true;
		}
		
		if((cmd.getName().equalsIgnoreCase("v-reload") && sender instanceof Player)) {
			// reloadConfig reads config.yml from disk again, so later getConfig() calls see edits
			// made while the server is running.
			reloadConfig();
			return true;
		}
		
		
		if((cmd.getName().equalsIgnoreCase("vitalities") && sender instanceof Player)) {
			Player player = (Player) sender;
			// Opens the menu only while the enabled key is true; /disable sets it to false.
			if(getConfig().getBoolean("enabled") == true) {
			player.sendMessage("Vitallities plugin is on, and running on 0.3.2");
			player.openInventory(menu);
			} else {
			player.sendMessage("Vitalities is currently disabled");
			}
			return true;
		}
		
		if (cmd.getName().equalsIgnoreCase("trash") && sender instanceof Player) {
			Player player = (Player) sender;
		// Every player opens the same static trash inventory.
		player.openInventory(trash);
		return true;
	}
		if((cmd.getName().equalsIgnoreCase("help-v") && sender instanceof Player)) {
			Player player = (Player) sender;
			player.sendMessage("Help: Vitalities");
			player.sendMessage("/vitalities : Check version");
			player.sendMessage("/help-v : Shows this help message");
			player.sendMessage("/disconnect : Kicks yourself off the server");
			player.sendMessage("/zombies:skeltons : McScoreboard of how many zombies:skeletons the server has killed");
			player.sendMessage("/kick-sus:lag:test : Kicks a player for a specific reason");
			player.sendMessage("/normalheal : heal yourself full health");
			player.sendMessage("/issue-warning : Issue a warning to x player");
			player.sendMessage("/econ : Edit the money of a player");
			player.sendMessage("/enderchest : Shows your enderchest");
			player.sendMessage("Do /help-v2 for next page");
			
			return true;
		}
		
        if((cmd.getName().equalsIgnoreCase("help-v2") && sender instanceof Player)) {
        	Player player = (Player) sender;
			player.sendMessage("/location: States your location like instant F3");
			player.sendMessage("/share-location: Shares your location to all online players.");
			player.sendMessage("/anmsg: Messages someone secretly. 3 WORDS MAX. 5 minute delay");
			player.sendMessage("/burn: Burns someone for 50 seconds");
			player.sendMessage("Do /help-v3 for next page");
			return true;
	}
        
        if((cmd.getName().equalsIgnoreCase("help-v3") && sender instanceof Player)) {
        	Player player = (Player) sender;
        	player.sendMessage("/anticheat : Admin anticheat command");
			return true;
	}
        
        // Sends the target one to five words as an anonymous message and logs the sender, target
        // and text to data.txt. Each argument count from 2 to 6 has its own branch that joins
        // args[1] onward with spaces; any other count gets the syntax reply.
        if (cmd.getName().equalsIgnoreCase("anmsg") && sender instanceof Player) {
			Player player = (Player) sender;
			int length = args.length;
			if (length == 2) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					String reason = args[1];
					playerToHeal.sendMessage("Someone secret said: " + reason);
					player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
					playerFound = true;
					logToFile("[Info]" + "Player " + player + " has messaged " + playerToHeal + " and said " + reason);
					break;
	                  }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else if (length == 3) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					String reason = args[1];
					String reason2 = args[2];
					playerToHeal.sendMessage("Someone secret said: " + reason + " " + reason2);
					player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
					playerFound = true;
					logToFile("[Info]" + "Player " + player + " has messaged " + playerToHeal + " and said " + reason + " " + reason2);
					break;
	                  }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else if (length == 4) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					String reason = args[1];
					String reason2 = args[2];
					String reason3 = args[3];
					playerToHeal.sendMessage("Someone secret said: " + reason + " " + reason2 + " " + reason3);
					player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
					playerFound = true;
					logToFile("[Info]" + "Player " + player + " has messaged " + playerToHeal + " and said " + reason + " " + reason2 + " " + reason3);
					break;
	                  }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else if (length == 5) {
        	// The five- and six-argument branches keep no found flag, so a name that matches
        	// nobody gets no reply.
        	for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
    			if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
    				String reason = args[1];
    				String reason2 = args[2];
    				String reason3 = args[3];
    				String reason4 = args[4];
    				playerToHeal.sendMessage("Someone secret said: " + reason + " " + reason2 + " " + reason3 + " " + reason4);
    				player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
					logToFile("[Info]" + "Player " + player + " has messaged " + playerToHeal + " and said " + reason + " " + reason2 + " " + reason3 + " " + reason4);
    			    break;
    			}
        	}
			} else if (length == 6) {
			for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
			if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
				String reason = args[1];
				String reason2 = args[2];
				String reason3 = args[3];
				String reason4 = args[4];
				String reason5 = args[5];
				playerToHeal.sendMessage("Someone secret said: " + reason + " " + reason2 + " " + reason3 + " " + reason4 + " " + reason5);
				player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
				logToFile("[Info]" + "Player " + player + " has messaged " + playerToHeal + " and said " + reason + " " + reason2 + " " + reason3 + " " + reason4 + " " + reason5);
				
		    	break;
				}	
	       }
			} else {
			player.sendMessage(ChatColor.RED + "Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
		        }
			return true;
		}
        
        // Makes the named online player send the joined words as their own chat, one to three
        // words. A chat line starting with a slash runs as a command, so a first word such as
        // /spawn runs that command as the target.
        if (cmd.getName().equalsIgnoreCase("csudo") && sender instanceof Player) {
			Player player = (Player) sender;
			int length = args.length;
			if (length == 2) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					String reason = args[1];
					playerToHeal.chat(reason);
					player.sendMessage(ChatColor.GREEN + "You have successfully controlled " + playerToHeal.getName());
					playerFound = true;
					break;
	                  }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else if (length == 3) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					String reason = args[1];
					String reason2 = args[2];
					playerToHeal.chat(reason + " " + reason2);
					player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
					playerFound = true;
					break;
	                  }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else if (length == 4) {
				boolean playerFound = false;
				for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
					if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					String reason = args[1];
					String reason2 = args[2];
					String reason3 = args[3];
					playerToHeal.chat(reason + " " + reason2 + " " + reason3);
					player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
					playerFound = true;
					break;
	                  }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
			} else {
			player.sendMessage(ChatColor.RED + "Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
		        }
			return true;
		}
        
	    if(cmd.getName().equalsIgnoreCase("disconnect") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	// Kicks the sender themselves.
	    	player.kickPlayer("Disconnected via /disconnect.");
	    	return true;
	    }
	    
	   
	    if(cmd.getName().equalsIgnoreCase("location") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	Location location = player.getLocation();
	    	// Location's toString prints the world, coordinates, pitch and yaw on one line.
	    	player.sendMessage(ChatColor.BLUE + "Your location is: " + location);
	    	return true;
	    }
	    
	    if(cmd.getName().equalsIgnoreCase("share-location") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	Location location = player.getLocation();
	    	// The text is chatted as the player, so it goes through the normal chat path to
	    	// everyone who can see public chat.
	    	player.chat(ChatColor.BLUE + "Hey, my location is at: " + location);
	    	return true;
	    }
	     
	    if(cmd.getName().equalsIgnoreCase("echest") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	// Opens the sender's own ender chest, not anyone else's.
	    	player.openInventory(player.getEnderChest());
	    	return true;
	    }
	    
	    
	    if(cmd.getName().equalsIgnoreCase("echest") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	player.openInventory(player.getEnderChest());
	    	return true;
	    }
	    
	    if(cmd.getName().equalsIgnoreCase("zombies") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	// The count comes from the config key that onEnable defaults to 0.
	    	player.sendMessage(ChatColor.GOLD + "The server in total has killed " + getConfig().getInt("zombiekills") + " zombies in total.");
	    	return true;
	    }
	    
	    if(cmd.getName().equalsIgnoreCase("skeletons") && sender instanceof Player) {
	    	Player player = (Player) sender;
	    	player.sendMessage(ChatColor.GOLD + "The server in total has killed " + getConfig().getInt("skeletonkills") + " skeletons in total.");
	    	return true;
	    }
	    
	    // The three kick-* commands differ only in their kick message. Command names are compared
	    // ignoring case, so kick-sus matches too, and each kicks the first online player whose
	    // name matches.
	    if (cmd.getName().equalsIgnoreCase("kick-SUS") && sender instanceof Player) {
	        Player player = (Player) sender;
	        int length = args.length;
	        if (length == 1) {
	             boolean playerFound = false;
	             for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
	                 if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
	                     playerToHeal.kickPlayer("Suspecious of hacking, you were kicked.");
	                     player.sendMessage(ChatColor.GREEN + "You have successfully kicked" +  playerToHeal.getName());
	                     playerFound = true;
	                     break;
                      }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
		} else {
            player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-sus <PLAYERNAME>");
            }
		return true;
	}

	
	   if (cmd.getName().equalsIgnoreCase("kick-LAG") && sender instanceof Player) {
	        Player player = (Player) sender;
	        int length = args.length;
	        if (length == 1) {
	             boolean playerFound = false;
	             for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
	                 if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
	                     playerToHeal.kickPlayer("Sending too many packages, possible lag?");
	                     player.sendMessage(ChatColor.GREEN + "You have successfully kicked" +  playerToHeal.getName());
	                     playerFound = true;
	                     break;
                      }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
		} else {
            player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-lag <PLAYERNAME>");
            }
		return true;
	}
	   
	   if (cmd.getName().equalsIgnoreCase("kick-TEST") && sender instanceof Player) {
	        Player player = (Player) sender;
	        int length = args.length;
	        if (length == 1) {
	             boolean playerFound = false;
	             for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
	                 if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
	                     playerToHeal.kickPlayer("Test subject for /kick, no offense intended");
	                     player.sendMessage(ChatColor.GREEN + "You have successfully kicked" +  playerToHeal.getName());
	                     playerFound = true;
	                     break;
                      }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
		} else {
            player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-test <PLAYERNAME>");
            }
		return true;
	}
	   
	   // Takes a name and a one-word reason in either order. Each online player is tested against
	   // args[0] first; on a match args[1] is the reason, otherwise a match on args[1] makes
	   // args[0] the reason. Example: /kickhammer spam Steve kicks Steve for spam.
	   if (cmd.getName().equalsIgnoreCase("kickhammer") && sender instanceof Player) {
	        Player player = (Player) sender;
	        int length = args.length;
	        if (length == 2) {
	             boolean playerFound = false;
	             for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
	                 if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
	                	 String reason = args[1];
	                     playerToHeal.kickPlayer("The Kick Hammer has kicked you for: " + reason);
	                     player.sendMessage(ChatColor.GREEN + "You have successfully kicked " +  playerToHeal.getName());
	                     playerFound = true;
	                     break;
                      } else if (playerToHeal.getName().equalsIgnoreCase(args[1])){
                    	  String reason = args[0];
                    	  playerToHeal.kickPlayer("The Kick Hammer has kicked you for: " + reason);
                    	  player.sendMessage(ChatColor.GREEN + "You have successfully kicked " +  playerToHeal.getName());
                    	  playerFound = true;
                    	  break;
                      }
		}
				 if(!playerFound){
	                    player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
	                    }
		} else {
            player.sendMessage(ChatColor.RED + "Incorrect syntax, /kickhammer <PLAYERNAME>");
            }
		return true;
	}
	   
	   if (cmd.getName().equalsIgnoreCase("normalheal") && sender instanceof Player) {
		   Player player = (Player) sender;
		   int length = args.length;
		   if (length == 1) {
			   boolean playerFound = false;
			   for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
				   if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					   // 20.0 is full health for a player at the default maximum of 20.
					   playerToHeal.setHealth(20.0);
					   playerToHeal.sendMessage(ChatColor.GREEN + "You were healed by" + player.getName());
					   player.sendMessage(ChatColor.GREEN + "You have successfully healed" + playerToHeal.getName());
					   playerFound = true;
					   break;
				   }
			   }
			   if (!playerFound) {
				   player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
			   }
			   return true;
		   } else {
			   player.sendMessage(ChatColor.RED + "Incorrect syntax, /nheal <PLAYERNAME>");
		   }
		   return true;
	   }
	   
	   if (cmd.getName().equalsIgnoreCase("gamemode-check") && sender instanceof Player) {
		   Player player = (Player) sender;
		   int length = args.length;
		   if (length == 1) {
			   boolean playerFound = false;
			   for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
				   if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					   // Only creative and survival produce a reply; a player found in any other
					   // mode gets no message about their mode.
					   if (playerToHeal.getGameMode() == GameMode.CREATIVE) {
						   player.sendMessage(playerToHeal.getName() + " is in Creative Mode.");
					   }
					   if (playerToHeal.getGameMode() == GameMode.SURVIVAL) {
						   player.sendMessage(playerToHeal.getName() + " is in Survival Mode.");
					   }
					   playerFound = true;
					   break;
				   }
			   }
			   if (!playerFound) {
				   player.sendMessage(ChatColor.YELLOW + "Player could not be found (maybe offline?)");
			   }
			   return true;
		   } else {
			   player.sendMessage(ChatColor.RED + "Incorrect syntax, /gm-check <PLAYERNAME>");
		   }
		   return true;
	   }
	   
	   // Expects an action, a name and an amount. All three actions need the name to belong to an
	   // online player (hasAccount). When it does not, add returns without any reply, while set
	   // and remove fall through to the could-not-be-set message. Example: a balance of 5 and
	   // /econ add Steve 2.5 store 7.5. A non-numeric amount makes Double.parseDouble throw before
	   // the balance changes.
	   if (cmd.getName().equalsIgnoreCase("econ") && sender instanceof Player) {
		   Player player = (Player) sender;
		   int length = args.length;
		   if (length == 3) {
			   boolean playerFound = false;
			   if (args[0].equalsIgnoreCase("add")) {
				   if (!EconManager.hasAccount(args[1])) {
					   return true;
				   }
				   EconManager.setBalance(args[1], EconManager.getBalance(args[1]) + Double.parseDouble(args[2]));
				   playerFound = true;
			   } else if (args[0].equalsIgnoreCase("set") && EconManager.hasAccount(args[1])) {
				   EconManager.setBalance(args[1], Double.parseDouble(args[2]));
				   playerFound = true;
			   } else if (args[0].equalsIgnoreCase("remove") && EconManager.hasAccount(args[1])) {
				   EconManager.setBalance(args[1], EconManager.getBalance(args[1]) - Double.parseDouble(args[2]));
				   playerFound = true;
			   }
			if (playerFound) {
				 // The reply reads the balance back after the change, so for add and remove it
				 // shows the new total.
				 player.sendMessage(ChatColor.GREEN + "You have successfully set " + Bukkit.getServer().getPlayerExact(args[1]).getName() + "'s balance to " + EconManager.getBalance(args[1]));
			}
			if (!playerFound) {
				 player.sendMessage(ChatColor.YELLOW + "Player's balance could not be set (maybe offline?)");
			}
		}else {
			player.sendMessage(ChatColor.RED + "Incorrect syntax, /econ <SET:REMOVE:ADD> <PLAYERNAME> <AMOUNT>");
		}
		return true;
		   	 
	   }
	   	   
	   if (cmd.getName().equalsIgnoreCase("hit") && sender instanceof Player) {
		   Player player = (Player) sender;
		   int length = args.length;
		   if (length == 1) {
			   boolean playerFound = false;
			   for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
				   if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					   // HARM is instant damage, and amplifier 1 means level II.
					   playerToHeal.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 3, 1));
					   playerToHeal.sendMessage(ChatColor.GREEN + "You were hit by " + player.getName());
					   player.sendMessage(ChatColor.GREEN + "You have hit " + playerToHeal.getName());
					   playerFound = true;
					   break;
				   }
			   }
			   if (!playerFound) {
				   player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
			   }
			   return true;
		   } else {
			   player.sendMessage(ChatColor.RED + "Incorrect syntax, /hit <PLAYERNAME>");
		   }
		   return true;
	   }
	   	   	   
	   if (cmd.getName().equalsIgnoreCase("issueWarning") && sender instanceof Player) {
		   Player player = (Player) sender;
		   int length = args.length;
		   if (length == 1) {
			   boolean playerFound = false;
			   for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
				   if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					   // The warning is only a message; no count of warnings is kept.
					   playerToHeal.sendMessage(ChatColor.RED + "You were warned by" + player.getName());
					   playerToHeal.sendMessage(ChatColor.RED + "Remember, if you get too many warnings, you will be kicked or banned by " + player.getName());
					   player.sendMessage(ChatColor.YELLOW + "You have successfully warned " + playerToHeal.getName());
					   playerFound = true;
					   break;
				   }
			   }
			   if (!playerFound) {
				   player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
			   }
			   return true;
		   } else {
			   player.sendMessage(ChatColor.RED + "Incorrect syntax, /issueWarning <PLAYERNAME>");
		   }
		   return true;
	   }
	   	   
	   if (cmd.getName().equalsIgnoreCase("menu") && sender instanceof Player) {
		   Player player = (Player) sender;
		   player.openInventory(menu);
		   return true;
	   }
	   	   
	   if (cmd.getName().equalsIgnoreCase("superheal") && sender instanceof Player) {
		   Player player = (Player) sender;
		   int length = args.length;
		   if (length == 1) {
			   boolean playerFound = false;
			   for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
				   if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
					   // Capped at the player's maximum health because setHealth rejects a value
					   // above it. With the default maximum of 20 this heals to 20; only a raised
					   // maximum lets it reach 40.
					   playerToHeal.setHealth(Math.min(40.0, playerToHeal.getMaxHealth()));
					   playerToHeal.sendMessage(ChatColor.GREEN + "You were superhealed by" + player.getName());
					   player.sendMessage(ChatColor.GREEN + "You have successfully superhealed" + playerToHeal.getName());
					   playerFound = true;
					   break;
				   }
			   }
			   if (!playerFound) {
				   player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
			   }
			   return true;
		   } else {
			   player.sendMessage(ChatColor.RED + "Incorrect syntax, /heal <PLAYERNAME>");
		   }
		   return true;
	   }
			    	
		// Reached by any command not matched above and by every sender that is not a player.
		return false;


	}
	
	@EventHandler
	public void onEnchant(PrepareItemEnchantEvent e){
		if (e.getItem().getType().name().endsWith("SWORD")) {
		int randomint = (int)(Math.random() * 1000);
		}
		
	}
	
	/**
	 * Reports a failed check. It prints a summary to standard output, sends it to every online
	 * player holding Settings.NOTIFY, and sends a second line of stats only to those who also hold
	 * vitalities.anticheat.helpop.details. Example: a PROBALY speed result for Steve reads VAC
	 * Steve probaly, then Settings.SEPARATOR, then Speed. It is static so MoveListener can call it
	 * without a plugin reference.
	 */
	public static void log(CheckResult cr, User u) {
		// getExp is progress toward the next level as a fraction from 0 to 1, not the level
		// number.
		float level = u.getPlayer().getExp();
		UUID uuid = u.getPlayer().getUniqueId();
		World world = u.getPlayer().getWorld();
		PlayerInventory inventory = u.getPlayer().getInventory();
		double health = u.getPlayer().getHealth();
		String message = ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + "VAC" + ChatColor.RESET.toString() + " " + 
		ChatColor.RED + u.getPlayer().getName() + ChatColor.GRAY + " " + cr.getLevel().toString().toLowerCase() + 
		" " + Settings.SEPARATOR + " " + ChatColor.DARK_PURPLE + cr.getType().getName();
		
		// World and inventory are joined in through their toString form.
		String details = "The player stated above also has the following stats: Level: " + level + ", UUID: " 
		+ uuid + ", Detected in world: " + world + ", with the inventory of: " + inventory + ", on health: " +  health;
		
		System.out.println(message);
				for (@SuppressWarnings("deprecation")
				Player p : Bukkit.getOnlinePlayers()) {
					if (p.hasPermission(Settings.NOTIFY)) {
						p.sendMessage(message);
						if (p.hasPermission("vitalities.anticheat.helpop.details")) {
							p.sendMessage(details);
					}
				}
        }
	}
	
	/**
	 * Passes the report to logToFile, so it lands in data.txt.
	 */
	public void filelog(String report) {
		logToFile(report);
	}
	
	/**
	 * Returns null for a player who is not in USERS; MoveListener checks for this and skips the
	 * check.
	 */
	public static User getUser(Player p) {
		return USERS.get(p.getUniqueId());
	}
   }
