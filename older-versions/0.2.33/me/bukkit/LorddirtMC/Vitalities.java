/*
 * A plugin main class. On enable it adds config defaults and registers two separate listeners. It
 * also creates a User in the static USERS map for each player already online, broadcasts a version
 * line and saves the config. The same object carries @EventHandler methods for anticheat kicks on
 * game mode change and flight, special signs, joins, block placement and enchanting, plus one
 * onCommand chain. /disable writes the config flag "enabled", and only /vitalities reads it. Every
 * command except burn, disable and v-reload reloads config.yml from disk first. The static log and
 * getUser methods can be called without the plugin instance.
 */
package me.bukkit.LorddirtMC;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vitalities extends JavaPlugin implements Listener {
	
	/**
	 * Maps a player's UUID to their User. It is filled for players online at enable time. getUser
	 * returns null for any UUID not put here.
	 */
	public static HashMap<UUID, User> USERS = new HashMap<UUID, User>();
	


	public Permission playerPermission = new Permission("playerAbilities.allowed");
	public Permission op = new Permission ("op.allowed");
	public Permission mod = new Permission ("mod.allowed");
	public Permission donor = new Permission ("donorAbilities.allowed");
	public Permission superop = new Permission ("superop.allowed");

	/**
	 * This is captured while the plugin object is built. reloadConfig later replaces the object
	 * that getConfig returns, so after any reload this field and getConfig() can refer to
	 * different configurations.
	 */
	FileConfiguration config = getConfig();

    public void onEnable() {
    	// The listener object is built first, before the config defaults are set.
    	new ListenerClass(this);

    	// ------------------------------------
    	// CONSOLE LOGGING/CONFIG
    	// ------------------------------------
			getLogger().info ("Vitalities Plugin by ExampleAuthor has been enabled.");
			
			// Defaults are held apart from the values read from config.yml until copyDefaults is
			// switched on below.
			config.addDefault("enabled", true);
			config.addDefault("motd", "Hello! This is vitalities MOTD. Change this or disable this in the config!");
			config.addDefault("economy", true);
			config.addDefault("anticheat", true);
			config.addDefault("trolltools", true);
			config.addDefault("stafftools", true);
			config.addDefault("basicmode", true);
			config.addDefault ("basicmodeinfo:", "True/Basic|Advanced/False");
			config.addDefault("signtools", true);
			config.addDefault("scoreboardtools", true);
			config.addDefault("zombiekills", 0);
			config.addDefault("skeletonkills", 0);
			
			// With copyDefaults on, the save at the end of onEnable writes every default key the
			// file lacked and leaves existing values as they are. A file holding "zombiekills: 7"
			// keeps 7.
			config.options().copyDefaults(true);

			// ------------------------------------
			// REGISTERING EVENTS
			// ------------------------------------
			
			PluginManager pm = Bukkit.getPluginManager();
			// Both listeners are registered with this plugin as owner, so Bukkit drops their
			// handlers when the plugin is disabled.
			pm.registerEvents (new JoinLeaveListener(), this);
			pm.registerEvents (new MoveListener(), this);
			
			// Players who are already online, as after a reload, get their User here, because
			// their join events will not fire again.
			for (Player p : Bukkit.getOnlinePlayers()){
				USERS.put(p.getUniqueId(), new User(p));
			}
			
			// broadcastMessage sends the line to every online player and to the console.
			Bukkit.broadcastMessage("Vitalities Plugin version 0.2.34");

			
			// At this point getConfig() is still the same object as the config field, so the
			// defaults added above are saved.
			saveConfig();
        }
	
    public void onDisable() {
    	// The config is saved on the way down so in-memory changes reach config.yml.
    	getLogger().info ("Vitalities Plugin by ExampleAuthor has been disabled.");
    	saveConfig();
    }
    
    // ------------------------------------
    // ANTICHEAT
 	//-------------------------------------

	@EventHandler
	public void onPlayerGM(PlayerGameModeChangeEvent e){
		// A switch to any mode other than the server's default kicks the player unless they hold
		// the gamemode bypass node. Every online player with Settings.NOTIFY is then told. A
		// switch back to the default mode is never acted on here.
		if (!e.getNewGameMode().equals(e.getPlayer().getServer().getDefaultGameMode()) && !e.getPlayer().hasPermission("vitalities.anticheat.gamemode")) {
			// translateAlternateColorCodes turns the &-codes into colour codes. The two newlines
			// put a blank line under the title on the kick screen.
			e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', "&e&l[Vitalities Anti Cheat]\n\nKicked for insufficient permissions to change gamemode"));
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.hasPermission(Settings.NOTIFY)) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&l[VAC] &c&lPlayer " + e.getPlayer().getName() + " has been kicked for being in the wrong gamemode."));
				}
			}
		
			return;
		}
		
		return;
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e){
		// All three conditions must hold: the mode differs from the server default, the player is
		// flying, and the player lacks the flight bypass node. With a survival default, a flying
		// creative player without the node is kicked, but a player already in survival is never
		// checked here.
		if (!e.getPlayer().getGameMode().equals(e.getPlayer().getServer().getDefaultGameMode()) && e.getPlayer().isFlying() && !e.getPlayer().hasPermission("vitalities.anticheat.flight")) {
			// Flight is switched off before the kick.
			e.getPlayer().setFlying(false);
			e.getPlayer().kickPlayer(ChatColor.translateAlternateColorCodes('&', "&e&l[Vitalities Anti Cheat]\n\nKicked for flying"));
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.hasPermission(Settings.NOTIFY)) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&l[VAC] &c&lPlayer " + e.getPlayer().getName() + " has been kicked for flying."));
				}
			}
			return;
		}
		
			return;	
	}

	// ------------------------------------
	// SIGNS
 	//-------------------------------------
    
	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player p = event.getPlayer();

		// ------------------------------------
		// Welcome Sign [Welcome]
	 	//-------------------------------------
		
		    if (event.getLine(0).contains("[Welcome]")) {
			    // §4 and §2 are the dark red and dark green colour codes written out directly.
			    event.setLine(0,"§4[Welcome]");
			    event.setLine(1, "§2" + p.getName());
	
			    p.sendMessage(ChatColor.BLUE + "Welcome sign successfully created!");
		    }
		    
		// ------------------------------------
		// Death Sign [Death]
	 	//-------------------------------------
		    
		    if (event.getLine(0).contains("[Death]")){
			    event.setLine(0, "§2" + p.getName());
			    event.setLine(1, "§4Died at this spot");
		
			    p.sendMessage(ChatColor.BLUE + "The DEATH sign killed you...");
			    // The damage is far above any health value, so the player who placed the sign
			    // dies.
			    p.damage(10000000.0);
		    }
			// ------------------------------------
			// Feed sign [Feed]
			//-------------------------------------

			    if (event.getLine(0).contains("[Feed]")) {
				 event.setLine(0, "");
					p.sendMessage(ChatColor.BLUE + "Your saturation has been filled completely");
					// Saturation cannot exceed the food level, which is at most 20.
					p.setSaturation(20F);
				}
	}
		


    
	// ------------------------------------
	// PLAYER JOIN
 	//-------------------------------------
    
	    @EventHandler
	    public void onPlayerJoin(PlayerJoinEvent e) {
	        Player player = e.getPlayer();
	        
	        // The MOTD is read from getConfig() on every join. After a reload, the next player to
	        // join sees the edited text.
	        player.sendMessage(this.getConfig().getString("motd"));
	        player.sendMessage("This server is using plugin Vitalities by ExampleAuthor. Buy premium mode to disable ad");
			e.setJoinMessage(ChatColor.AQUA + "Welcome, " + player.getName() + ", to the server!");
			if (!player.hasPlayedBefore()) {
				player.sendMessage(ChatColor.GREEN + "Welcome to the server new player, take your kit starter, and a free apple");
				player.getInventory().addItem(new ItemStack(Material.APPLE, 1));
			}
    }
	 
	 /**
	  * Branches are tried in order and the first match returns. burn, disable and v-reload come
	  * before the reloadConfig call, so every other command, console ones included, first re-reads
	  * config.yml. Anything left unmatched, including console senders, reaches return false.
	  */
	 public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
			if (cmd.getName().equalsIgnoreCase ("burn") && sender instanceof Player) {
				Player player = (Player) sender;
				if (args.length == 1) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							// Fire time is counted in ticks. At 20 ticks per second, 1000 ticks
							// are the 50 seconds stated in the reply.
							playerToHeal.setFireTicks(1000);
							player.sendMessage(ChatColor.GREEN + "You have successfully burned " + playerToHeal.getName() + " for 50 seconds.");
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
				}
				return true;
			}
			if (cmd.getName().equalsIgnoreCase ("disable") && sender instanceof Player) {
				// The flag is set and then saved at once, so the reload done by later commands
				// keeps it. No branch sets it back to true; only an edit to config.yml followed by
				// a reload does.
				getConfig().set("enabled", false);
				saveConfig();
				return true;
			}
			if (cmd.getName().equalsIgnoreCase ("v-reload") && sender instanceof Player) {
				// Reading the file again discards any in-memory config values that were never
				// saved.
				reloadConfig();
				return true;
			}

			// Each branch below therefore sees config.yml as it is on disk at this moment. This
			// also replaces the object getConfig returns.
			reloadConfig();
			
			
			if (cmd.getName().equalsIgnoreCase ("vitalities") && sender instanceof Player) {
				Player player = (Player) sender;
		// This is the only reader of the enabled flag, so other commands keep working while it is
		// false.
		if (getConfig().getBoolean("enabled") == true){
			
		player.sendMessage("Vitallities plugin is on, and running on 0.2.33");	

		
		} else {
		player.sendMessage("Vitalities is currently disabled");		
	}
				return true;
			}
			
			
			
			
			
			if (cmd.getName().equalsIgnoreCase ("help-v") && sender instanceof Player) {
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
			         player.sendMessage ("Do /help-v2 for next page");
			         return true;
	}
			if (cmd.getName().equalsIgnoreCase ("help-v2") && sender instanceof Player) {
				Player player = (Player) sender;
						player.sendMessage("/location: States your location like instant F3");
						player.sendMessage("/share-location: Shares your location to all online players.");	
						player.sendMessage ("/anmsg: Messages someone secretly. 3 WORDS MAX. 5 minute delay");
						player.sendMessage ("/burn: Burns someone for 50 seconds");
						player.sendMessage ("Do /help-v3 for next page");
						return true;
			}
			
			// ------------------------------------
			// ANONYMOUS MESSAGE /ANMSG
		 	//-------------------------------------
			if (cmd.getName().equalsIgnoreCase ("anmsg") && sender instanceof Player) {
				Player player = (Player) sender;
				// The message can be one to three words, passed as separate arguments. "/anmsg Bob
				// hi there" sends "hi there". A name alone, or more than three words, gets the
				// syntax reply.
				if (args.length == 2) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
						String reason = args[1];
						playerToHeal.sendMessage ("Someone secret said: " + reason);
						player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					
					return true;
				}
				
				if (args.length == 3) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
						String reason = args[1];
						String reason2 = args[2];
						playerToHeal.sendMessage ("Someone secret said: " + reason + " " + reason2);
						player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					
					return true;
				}
				
				// The else pairs with this four-argument check. Since the two- and three-argument
				// branches return, it is reached only for other counts.
				if (args.length == 4) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
						String reason = args[1];
						String reason2 = args[2];
						String reason3 = args[3];
						playerToHeal.sendMessage ("Someone secret said: " + reason + " " + reason2 + " "+ reason3);
						player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					
					return true;
				}

						else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
						}
				return true;		
			}
			
			// ------------------------------------
			// CHAT SUDO /CSUDO
		 	//-------------------------------------
			
			if (cmd.getName().equalsIgnoreCase ("csudo") && sender instanceof Player) {
				Player player = (Player) sender;
				// chat makes the named player send the words as their own message. Text that
				// starts with a slash runs as a command for that player. Like /anmsg, one to three
				// words are accepted.
				if (args.length == 2) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
						String reason = args[1];
						playerToHeal.chat (reason);
						player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					
					return true;
				}
				
				if (args.length == 3) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
						String reason = args[1];
						String reason2 = args[2];
						playerToHeal.chat (reason + " " + reason2);
						player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					
					return true;
				}
				
				if (args.length == 4) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
						String reason = args[1];
						String reason2 = args[2];
						String reason3 = args[3];
						playerToHeal.chat (reason + " " + reason2 + " "+ reason3);
						player.sendMessage(ChatColor.GREEN + "You have successfully anmsged " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (!playerFound)
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					
					return true;
				}

						else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /anmsg <PLAYERNAME> <MESSAGE>");
						}
				return true;		
			}
			// ------------------------------------
			// DISCONNECT
		 	//-------------------------------------
			
			if (cmd.getName().equalsIgnoreCase ("disconnect") && sender instanceof Player) {
				Player player = (Player) sender;
			    // The kick text appears on the disconnect screen of the sender.
			    player.kickPlayer("Disconnected via /disconnect.");
			    return true;
			}
			
			// ------------------------------------
			// LOCATION
		 	//-------------------------------------
			
			if (cmd.getName().equalsIgnoreCase ("location") && sender instanceof Player) {
				Player player = (Player) sender;
				Location location = player.getLocation();
				player.sendMessage(ChatColor.BLUE + "Your location is: " + location);
				return true;
			}
			
			// ------------------------------------
			// SHARE-LOCATION
		 	//-------------------------------------
			
			if (cmd.getName().equalsIgnoreCase ("share-location") && sender instanceof Player) {
				Player player = (Player) sender;
				Location location = player.getLocation();
				// chat sends the text as the player's own message, so everyone sees it in normal
				// chat.
				player.chat(ChatColor.BLUE + "Hey, my location is at: " + location);
				return true;
			}
			
			// ------------------------------------
			// ENDER CHEST
		 	//-------------------------------------
			
			if (cmd.getName().equalsIgnoreCase ("echest") && sender instanceof Player) {
			 Player player = (Player) sender;
				player.openInventory(player.getEnderChest());
			 return true;	
			}
			if (cmd.getName().equalsIgnoreCase ("echest") && sender instanceof Player) {
			 Player player = (Player) sender;	
				player.openInventory(player.getEnderChest());
			 return true;
			}
			
			// ------------------------------------
			// ZOMBIE KILL COUNT
		 	//-------------------------------------

			
			 if (cmd.getName().equalsIgnoreCase ("zombies") && sender instanceof Player) {
			 Player player = (Player) sender;   
			 // Because the config was reloaded above, this shows the value on disk; getInt gives 0
			 // if the key is missing.
			 player.sendMessage (ChatColor.GOLD + "The server in total has killed " + getConfig().getInt("zombiekills") + " zombies in total.");
			 return true;	
			 }
			 
			// ------------------------------------
			// SKELETON KILL COUNT
		 	//-------------------------------------

				 if (cmd.getName().equalsIgnoreCase ("skeletons") && sender instanceof Player) {
						 Player player = (Player) sender;   
						 player.sendMessage (ChatColor.GOLD + "The server in total has killed " + getConfig().getInt("skeletonkills") + " skeletons in total.");
						 return true;	
				 }
				 
			// ------------------------------------
			// KICK-SUSPECIOUS
		 	//-------------------------------------
				
				if (cmd.getName().equalsIgnoreCase ("kick-SUS") && sender instanceof Player) {
					Player player = (Player) sender;
					// Unlike /disconnect, this needs the target's name as its only argument.
					if (args.length == 1) {
						boolean playerFound = false;
						for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
							if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
								playerToHeal.kickPlayer ("Suspecious of hacking, you were kicked.");
								player.sendMessage(ChatColor.GREEN + "You have successfully kicked" + playerToHeal.getName());
								playerFound = true;
								break;
							}
						}
						if (!playerFound)
							player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
						
						return true;
					} else {
						player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-sus <PLAYERNAME>");
					}
					return true;
						} 
				
				// ------------------------------------
				// KICK-LAG SYSTEM
			 	//-------------------------------------
					
					if (cmd.getName().equalsIgnoreCase ("kick-LAG") && sender instanceof Player) {
						Player player = (Player) sender;
						if (args.length == 1) {
							boolean playerFound = false;
							for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
								if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
									playerToHeal.kickPlayer ("Sending too many packages, possible lag?");
									player.sendMessage(ChatColor.GREEN + "You have successfully kicked" + playerToHeal.getName());
									playerFound = true;
									break;
								}
							}
							if (!playerFound)
								player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
							
							return true;
						} else {
							player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-lag <PLAYERNAME>");
						}
						return true;
							} 	
					
					// ------------------------------------
					// KICK-TEST SYSTEM
				 	//-------------------------------------
						
						if (cmd.getName().equalsIgnoreCase ("kick-TEST") && sender instanceof Player) {
							Player player = (Player) sender;
							if (args.length == 1) {
								boolean playerFound = false;
								for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
									if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
										playerToHeal.kickPlayer ("Test subject for /kick, no offense intended");
										player.sendMessage(ChatColor.GREEN + "You have successfully kicked" + playerToHeal.getName());
										playerFound = true;
										break;
									}
								}
								if (!playerFound)
									player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
								
								return true;
							} else {
								player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-test <PLAYERNAME>");
							}
							return true;
								} 
						
						// ------------------------------------
						// KICK HAMMER SYSTEM
					 	//-------------------------------------
		 
							if (cmd.getName().equalsIgnoreCase ("kickhammer") && sender instanceof Player) {
								Player player = (Player) sender;
								// The name and reason can come in either order. For each online
								// player, args[0] is tried as the name with args[1] as the reason,
								// then the reverse. With "/kickhammer spam Bob", nobody is named
								// spam, so Bob is kicked for "spam". If both words are player
								// names, whoever comes first in the online list is kicked.
								if (args.length == 2) {
									boolean playerFound = false;
									for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
										if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
											String reason = args[1];
											playerToHeal.kickPlayer("The Kick Hammer has kicked you for: " + reason);
											player.sendMessage(ChatColor.GREEN + "You have successfully kicked " + playerToHeal.getName());
											playerFound = true;
											break;
										}
										if (playerToHeal.getName().equalsIgnoreCase(args[1])) {
											String reason = args[0];
											playerToHeal.kickPlayer("The Kick Hammer has kicked you for: " + reason);
											player.sendMessage(ChatColor.GREEN + "You have successfully kicked " + playerToHeal.getName());
											playerFound = true;
											break;
										}
									}
									if (!playerFound)
										player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
									
									return true;
								} else {
									player.sendMessage(ChatColor.RED + "Incorrect syntax, /kickhammer <PLAYERNAME>");
								}
								return true;
									} 		
			
							
							
							// ------------------------------------
							// Normal heal
						 	//-------------------------------------
								
								if (cmd.getName().equalsIgnoreCase ("normalheal") && sender instanceof Player) {
									Player player = (Player) sender;
									if (args.length == 1) {
										boolean playerFound = false;
										for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
											if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
												// 20.0 is the default maximum health of a player.
												playerToHeal.setHealth(20.0D);
												playerToHeal.sendMessage(ChatColor.GREEN + "You were healed by" + player.getName());
												player.sendMessage(ChatColor.GREEN + "You have successfully healed" + playerToHeal.getName());
												playerFound = true;
												break;
											}
										}
										if (!playerFound)
											player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
										
										return true;
									} else {
										player.sendMessage(ChatColor.RED + "Incorrect syntax, /nheal <PLAYERNAME>");
									}
									return true;
										} 
								
								// ------------------------------------
								// GAMEMODE-CHECK
							 	//-------------------------------------
									
									if (cmd.getName().equalsIgnoreCase ("gamemode-check") && sender instanceof Player) {
										Player player = (Player) sender;
										if (args.length == 1) {
											boolean playerFound = false;
											for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
												if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
													 // Only creative and survival produce a reply. A
													 // target in another mode counts as found but gives
													 // the sender no message.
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
											if (!playerFound)
												player.sendMessage(ChatColor.YELLOW + "Player could not be found (maybe offline?)");
											
											return true;
										} else {
											player.sendMessage(ChatColor.RED + "Incorrect syntax, /gm-check <PLAYERNAME>");
										}
										return true;
											} 	
									// ------------------------------------
									// ECON SYSTEM /ECON
								 	//-------------------------------------
									
									if (cmd.getName().equalsIgnoreCase ("econ") && sender instanceof Player) {
										Player player = (Player) sender;
										if (args.length == 3) {
											boolean playerFound = false;
											if (args[0].equalsIgnoreCase("add")) {
												// The account lookup uses the name in args[1]. An
												// add for a name without an account ends with no
												// reply.
												if (!EconManager.hasAccount(args[1])) {
										            return true;                                                                                                  
												}
											} else if (args[0].equalsIgnoreCase("set")) {
												
											} else if (args[0].equalsIgnoreCase("remove")) {
												
											}
											
											if (!playerFound)
												player.sendMessage(ChatColor.YELLOW + "Player's balance could not be set (maybe offline?)");
											
										} else {
											player.sendMessage(ChatColor.RED + "Incorrect syntax, /econ <SET:REMOVE:ADD> <PLAYERNAME> <AMOUNT>");
										}
										return true;
											} 	
				
				// ------------------------------------
				// HIT
			 	//-------------------------------------
				
				if (cmd.getName().equalsIgnoreCase ("hit") && sender instanceof Player) {
					Player player = (Player) sender;
					if (args.length == 1) {
						boolean playerFound = false;
						for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
							if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
								// HARM acts instantly, so the duration of 3 ticks has no lasting
								// effect. Amplifier 1 means level II.
								playerToHeal.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 3, 1));
								playerToHeal.sendMessage(ChatColor.GREEN + "You were hit by " + player.getName());
								player.sendMessage(ChatColor.GREEN + "You have hit " + playerToHeal.getName());
								playerFound = true;
								break;
							}
						}
						if (!playerFound)
							player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
						
						return true;
					} else {
						player.sendMessage(ChatColor.RED + "Incorrect syntax, /hit <PLAYERNAME>");
					}
					return true;
						} 	
										
										// ------------------------------------
										// WARNING SYSTEM
									 	//-------------------------------------
											
											if (cmd.getName().equalsIgnoreCase ("issueWarning") && sender instanceof Player) {
												Player player = (Player) sender;
												if (args.length == 1) {
													boolean playerFound = false;
													for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
														if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
															playerToHeal.sendMessage(ChatColor.RED + "You were warned by" + player.getName());
															playerToHeal.sendMessage(ChatColor.RED + "Remember, if you get too many warnings, you will be kicked or banned by " + player.getName());
															player.sendMessage(ChatColor.YELLOW + "You have successfully warned " + playerToHeal.getName());
															playerFound = true;
															break;
														}
													}
													if (!playerFound)
														player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
													
													return true;
												} else {
													player.sendMessage(ChatColor.RED + "Incorrect syntax, /issueWarning <PLAYERNAME>");
												}
												return true;
													} 
											
											// ------------------------------------
											// MENU
										 	//-------------------------------------
												
												if (cmd.getName().equalsIgnoreCase ("menu") && sender instanceof Player) {
												
													return true;
														}
												
												
												// ------------------------------------
												// SUPERHEAL
											 	//-------------------------------------
													
													if (cmd.getName().equalsIgnoreCase ("superheal") && sender instanceof Player) {
														Player player = (Player) sender;
														if (args.length == 1) {
															boolean playerFound = false;
															for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
																if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
																	// This is capped at the target's maximum. With the
																	// default maximum of 20 the target gets 20, and with
																	// a maximum of 60 the target gets 40.
																	playerToHeal.setHealth(Math.min(40.0D, playerToHeal.getMaxHealth()));
																	playerToHeal.sendMessage(ChatColor.GREEN + "You were superhealed by" + player.getName());
																	player.sendMessage(ChatColor.GREEN + "You have successfully superhealed" + playerToHeal.getName());
																	playerFound = true;
																	break;
																}
															}
															if (!playerFound)
																player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
															
															return true;
														} else {
															player.sendMessage(ChatColor.RED + "Incorrect syntax, /heal <PLAYERNAME>");
														}
														return true;
															}
			
					return false;
	
				}
	
	// ------------------------------------
	//  Block Place
	//-------------------------------------
					
		@EventHandler
		    public void onBlockPlace(BlockPlaceEvent e) {
				// Bedrock needs the op.allowed node: without it the player gets a message, is
				// kicked, and the placement is cancelled.
				Player player = e.getPlayer();
				// ------------------------------------
				// Placing Bedrock without OP
			 	//-------------------------------------
		        if (e.getBlock().getType() == Material.BEDROCK) {
		        	if (!player.hasPermission("op.allowed")){
		        	player.sendMessage(ChatColor.RED + "BEDROCK is a forbidden block");
		        	player.kickPlayer ("Forbidden Block: Bedrock;");
		        	e.setCancelled(true);
		        	} else {
		        		player.sendMessage (ChatColor.GREEN + "Allowed BEDROCK to be placed. As OP, do not let other players obtain this item.");
		        	}
		       } 
		
				// ------------------------------------
				// Placing obsidian requires a diamond block under it
			 	//-------------------------------------
		        
		        if (e.getBlock().getType() == Material.OBSIDIAN){
		        	Location loc = e.getBlock().getLocation(); 		
		        // The block directly below, same world, X and Z with Y one lower, must be a
		        // diamond block. Obsidian placed at y=64 needs diamond at y=63, or the placement
		        // is cancelled.
		        if (new Location(loc.getWorld(),loc.getX(), loc.getY()-1, loc.getZ()).getBlock().getType() != Material.DIAMOND_BLOCK){
		        	player.sendMessage (ChatColor.RED + "OBSIDIAN REQUIRES DIAMOND BLOCK UNDER IT TO BE CREATED");
		        	e.setCancelled(true);
		        }
		       } 
		}
		
	@EventHandler
	@SuppressWarnings("unused")
	public void onEnchant (PrepareItemEnchantEvent e) {
		// Matching on the end of the material name covers every sword type.
		if (e.getItem().getType().name().endsWith("SWORD")) {
			 int randomint = (int) (Math.random() *1000);
		}
		
	}
	
	/**
	 * Builds one line from colour codes: "VAC", the player's name, the check level in lower case,
	 * Settings.SEPARATOR and the check type's name. u and its player are read directly, so both
	 * must be present.
	 */
	public static void log(CheckResult cr, User u) {
		String message = ChatColor.DARK_PURPLE.toString() + ChatColor.BOLD + "VAC" + ChatColor.RESET.toString() + " " + ChatColor.RED + u.getPlayer().getName() + ChatColor.GRAY + " " + cr.getLevel().toString().toLowerCase() + " " + Settings.SEPARATOR + " " + ChatColor.DARK_PURPLE + cr.getType().getName();
		// Standard output reaches the server console, so the line is kept there as well as sent to
		// staff.
		System.out.println(message);
		for (Player p : Bukkit.getOnlinePlayers()){
			// Only online players holding the Settings.NOTIFY permission receive the line.
			if (p.hasPermission(Settings.NOTIFY)){
				p.sendMessage(message);
			}
		}
	}
	
	public static User getUser(Player p){
		// The lookup is by UUID, so a renamed player still finds their User. The result is null
		// for a player who was never added.
		return USERS.get(p.getUniqueId());
		
	}
}
