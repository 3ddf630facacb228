/*
 * A Bukkit plugin main class. On enable it builds a ListenerClass with itself, logs a line and
 * saves the config. On disable it logs and saves again. The same object carries @EventHandler
 * methods for special signs, joins, block placement and enchanting. One onCommand chain handles
 * the commands: it compares the command name case-insensitively against each branch in order and
 * returns true on the first match sent by a player. Console senders and unknown names fall through
 * to false, so the server replies with the command's usage text. The zombie and skeleton totals
 * are only read here, from the zombiekills and skeletonkills config keys.
 */
package me.bukkit.LorddirtMC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vitalities extends JavaPlugin implements Listener {

	// Permissions
	public Permission playerPermission = new Permission("playerAbilities.allowed");
	public Permission op = new Permission("op.allowed");
	public Permission mod = new Permission("mod.allowed");
	public Permission donor = new Permission("donorAbilities.allowed");
	public Permission superop = new Permission("superop.allowed");

	// On plugin enable
	public void onEnable() { 

		// Loads the listeners
		new ListenerClass(this);
		
		// Notifies there is an enabled plugin
		getLogger().info("Vitalities Plugin by ExampleDev has been enabled.");
		
		// Default config
		getConfig().options().copyDefaults(false);
		// With copyDefaults off, this writes only the values already held in the loaded config. No
		// defaults are copied into the file.
		saveConfig();
	}

	// On plugin disable (reload)
	public void onDisable() {
		// The config is saved again when the plugin stops, so any value set in memory during the
		// session reaches disk.
		getLogger().info("Vitalities Plugin by ExampleDev has been disabled.");
	
		// Saves the config
		saveConfig();
	}

	// Special signs
	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player p = event.getPlayer();
		
		// Welcome
		if(event.getLine(0).contains("[Welcome]")) {
			// The colour prefix is stored in the sign text itself, ahead of the tag.
			event.setLine(0, ChatColor.DARK_RED + "[Welcome]");
			event.setLine(1, ChatColor.DARK_GREEN + p.getName());
			
			p.sendMessage(ChatColor.BLUE + "Welcome sign successfully created!");
		}
		
		// Death
		if(event.getLine(0).contains("[Death]")) {
			event.setLine(0, ChatColor.DARK_GREEN + p.getName());
			event.setLine(1, ChatColor.DARK_RED + "Died at this spot");
			
			p.sendMessage(ChatColor.BLUE + "The DEATH sign killed you...");
			// The damage amount is far above any health value, so the player who placed the sign
			// dies.
			p.damage(10000000);
		}
		
		// Feed sign
		if(event.getLine(0).contains("[Feed]")) {
			event.setLine(0, "");
			
			p.sendMessage(ChatColor.BLUE + "Your saturation has been filled completely");
			// Saturation cannot rise above the food level, whose maximum is 20, so 20 fills it as
			// far as the food level allows.
			p.setSaturation(20);
		}
		
	}
	
	 @EventHandler
	 public void onPlayerJoin(PlayerJoinEvent e) {     
		 
      // The server-wide join message is replaced on every join. The apple goes only to players
      // with no earlier play record on this server.
      Player player = e.getPlayer();
	      e.setJoinMessage(ChatColor.AQUA + "Welcome, " + player.getName() + ", to the server!");
	      
	      if (!player.hasPlayedBefore()) {
	      
	    	  player.sendMessage(ChatColor.GREEN + "Welcome to the server new player, take your kit starter, and a free apple");
	    	  player.getInventory().addItem(new ItemStack(Material.APPLE, 1));
	    	  	      
	      }
   }
	

		// Commands
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Version check
		if (cmd.getName().equalsIgnoreCase("vitalities")) {
			// Every branch below acts only for player senders. A console sender skips the branch
			// and ends at the final return false, because no other branch has the same name.
			if (sender instanceof Player) {
				Player player = (Player) sender;
				player.sendMessage("Vitallities plugin is on, and running on 0.2.21");
				return true;
			}
		}
		
		// Help
		if(cmd.getName().equalsIgnoreCase("help-v")) {
			if (sender instanceof Player) {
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
				return true;
			}
		}
		
		// Disconnects yourself
		if (cmd.getName().equalsIgnoreCase("disconnect")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// The kick text is shown to the player on the disconnect screen.
				player.kickPlayer("Disconnected via /disconnect.");
				return true;
			}
		}
		
		// Shows location
		if(cmd.getName().equalsIgnoreCase("location")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
               	// The Location is joined to the text through its toString, so the message shows
               	// the object's fields rather than neatly formatted coordinates.
               	Location location = player.getLocation();
               	
				player.sendMessage(ChatColor.BLUE + "Your location is: " + location);
				
				return true;
			}
		}
		
		// Shares location
		if (cmd.getName().equalsIgnoreCase("share-location")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				Location location = player.getLocation();
				
				// chat sends the text as if the player typed it, so every player receives it
				// through normal chat handling.
				player.chat(ChatColor.BLUE + "Hey, my location is at: " + location);
				
				return true;
			}
		}
		
		// Shows enderchest
		if (cmd.getName().equalsIgnoreCase("echest")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				// Opens enderchest
				player.openInventory(player.getEnderChest());
				
				return true;
			}
		}
		
		if (cmd.getName().equalsIgnoreCase("echest")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				// Opens enderchest
				player.openInventory(player.getEnderChest());
				
				return true;
			}
		}
		
		// Shows server zombies kills
		if (cmd.getName().equalsIgnoreCase("zombies")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// getInt returns 0 when the key is absent, so a config without zombiekills reports
				// 0 kills.
				player.sendMessage(ChatColor.GOLD + "The server in total has killed " + getConfig().getInt("zombiekills") + " zombies in total.");
				return true;
			}
			
		}
		
		// Shows server skeleton kills
		if (cmd.getName().equalsIgnoreCase("skeletons")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GOLD + "The server in total has killed " + getConfig().getInt("skeletonkills") + " skeletons in total.");
				return true;
			}
		} 
		
		// Self kick, suspicious
		if (cmd.getName().equalsIgnoreCase("kick-SUS")) {
			// Any arguments are ignored: the sender always kicks themself.
			if (sender instanceof Player) {
				Player player = (Player) sender;
				player.kickPlayer("Suspecious of hacking, maybe lag?");
				return true;
			}
		}	
		
		// Kicks a player, lag/packages
		if (cmd.getName().equalsIgnoreCase("kick-LAG")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				// Exactly one argument, the target name, is accepted. Zero or two or more
				// arguments get the syntax reply.
				int length = args.length;
				
				if (length == 1) {
					boolean playerFound = false;
					// Online players are scanned in order and names are compared
					// case-insensitively, so "alice" matches "Alice". The first match ends the
					// search.
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							playerToHeal.kickPlayer("Sending too many packages, possible lag?");
							player.sendMessage(ChatColor.GREEN + "You have successfully kicked" + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
						
					}
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /kick-lag <PLAYERNAME>");
				}
				// Returning true even after the syntax reply stops Bukkit from also printing the
				// command's usage.
				return true;
			}
		}
		
		// Test kick
		if (cmd.getName().equalsIgnoreCase("kick-TEST")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				player.kickPlayer("Test Subject for kick command, no offence intended");
				return true;
			}
		}
		
		// Kick Hammer
		if (cmd.getName().equalsIgnoreCase("kickhammer")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				// The reason must be a single word. "/kickhammer Bob griefing" kicks Bob for
				// "griefing", but a two-word reason makes three arguments and gets the syntax
				// reply.
				if (length == 2) {
					boolean playerFound = false;
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							String reason = args[1];
							playerToHeal.kickPlayer("The Kick Hammer has kicked you for: " + reason);
							player.sendMessage(ChatColor.GREEN + "You have successfully kicked " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be kicked (maybe offline?)");
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /kickhammer <PLAYERNAME>");
				}
				return true;
			}
			
			
		}
		
		
		// Normal heal
		if (cmd.getName().equalsIgnoreCase("normalheal")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				if (length == 1) {
					boolean playerFound = false;

					
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							// 20 is the default maximum health of a player.
							playerToHeal.setHealth(20);
							playerToHeal.sendMessage(ChatColor.GREEN + "You were healed by" +  player.getName());
							player.sendMessage(ChatColor.GREEN + "You have successfully healed" + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
						
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /nheal <PLAYERNAME>");
				}
				return true;
			}
		}
		
		// Gamemode Checker
		if (cmd.getName().equalsIgnoreCase("gamemode-check")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				if (length == 1) {
					boolean playerFound = false;

					
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							// Only creative and survival produce a reply. A target in adventure or
							// spectator still counts as found, so the sender gets no message at
							// all.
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
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be found (maybe offline?)");
						
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /gm-check <PLAYERNAME>");
				}
				return true;
			}
		}
		
		// Player Balance Manager
		if (cmd.getName().equalsIgnoreCase("econ")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				if (length == 3) {
					boolean playerFound = false;
					
						// The account check uses the name in args[1]. When add names a player
						// without an account, the command ends with no reply to the sender.
						if (args[0].equalsIgnoreCase("add")) {

							if ( !EconManager.hasAccount(args[1]) ) {
							return true;
							
							}
							
						}
						
						if (args[0].equalsIgnoreCase("set")) {
				
							
							
						}
						
						if (args[0].equalsIgnoreCase("remove")) {
								
								
								
						}
				
					
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player's balance could not be set (maybe offline?)");
						
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /econ <SET:REMOVE:ADD> <PLAYERNAME> <AMOUNT>");
				}
				return true;
			}
		}
		
		
		// HIT COMMAND
		if (cmd.getName().equalsIgnoreCase("hit")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				if (length == 1) {
					boolean playerFound = false;

					
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							// HARM is an instant effect, so the 3-tick duration has no lasting
							// effect. Amplifier 1 applies it at level II.
							playerToHeal.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 3, 1));
							playerToHeal.sendMessage(ChatColor.GREEN + "You were hit by " +  player.getName());
							player.sendMessage(ChatColor.GREEN + "You have hit " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
						
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /hit <PLAYERNAME>");
				}
				return true;
			}
		}
		
		// Issue Warning
		if (cmd.getName().equalsIgnoreCase("issueWarning")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				if (length == 1) {
					boolean playerFound = false;

					
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							playerToHeal.sendMessage(ChatColor.RED + "You were warned by" +  player.getName());
							playerToHeal.sendMessage(ChatColor.RED + "Remember, if you get too many warnings, you will be kicked or banned by " +  player.getName());
							player.sendMessage(ChatColor.YELLOW + "You have successfully warned " + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
						
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /issueWarning <PLAYERNAME>");
				}
				return true;
			}
		}
		
		// Menu
		if (cmd.getName().equalsIgnoreCase("menu")) {
			if (sender instanceof Player) {
				return true;
			}
		}		
		
				
		// Super Heal
		if (cmd.getName().equalsIgnoreCase("superheal")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				
				int length = args.length;
				
				if (length == 1) {
					boolean playerFound = false;

					
					for (Player playerToHeal : Bukkit.getServer().getOnlinePlayers()) {
						if (playerToHeal.getName().equalsIgnoreCase(args[0])) {
							// Math.min keeps the value at or below the target's own maximum. A
							// player with the default maximum of 20 is set to 20, and one with a
							// maximum of 60 is set to 40.
							playerToHeal.setHealth(Math.min(40, playerToHeal.getMaxHealth()));
							playerToHeal.sendMessage(ChatColor.GREEN + "You were superhealed by" +  player.getName());
							player.sendMessage(ChatColor.GREEN + "You have successfully superhealed" + playerToHeal.getName());
							playerFound = true;
							break;
						}
					}
					if (playerFound == false) {
						player.sendMessage(ChatColor.YELLOW + "Player could not be healed (maybe offline?)");
						
					} 
					
				} else {
					player.sendMessage(ChatColor.RED + "Incorrect syntax, /heal <PLAYERNAME>");
				}
				return true;
			}
		}		
				
		// Unknown command, or not sent by a player
		return false; 
	}
	  
	  
	  
	  	// **************************************************
		//  		   World Editing Events
		// **************************************************
	  
	 @EventHandler
	 public void onBlockPlace(BlockPlaceEvent e) {
		// Bedrock needs the op.allowed node and barrier needs superop.allowed. A player without
		// the node gets a message, is kicked, and the placement is cancelled. The message is sent
		// before the kick, while the player is still connected.
		Player player = e.getPlayer();
		 
		// Restrict bedrock placement
		if (e.getBlock().getType() == Material.BEDROCK) {
			  if (!player.hasPermission("op.allowed")) {
				  
				  // Not a op
				  player.sendMessage(ChatColor.RED + "BEDROCK is a forbidden block");
				  player.kickPlayer("Forbidden Block: Bedrock;");
				  // Cancelling after the kick still takes effect, because the event is still being
				  // handled.
				  e.setCancelled(true);
				  
			  } else {
				  // Allowed Bedrock, OP
				  
				  player.sendMessage(ChatColor.GREEN + "Allowed BEDROCK to be placed. As OP, do not let other players obtain this item.");		  
				  
			  }
		  
			  
		}
		 
		 // Restrict barrier placement
		 if (e.getBlock().getType() == Material.BARRIER) {
			 // Barrier uses a stricter node than bedrock, so a player who holds only op.allowed is
			 // kicked for placing it.
			 if (!player.hasPermission("superop.allowed")) {
				  
				  // Not a super op
				  player.sendMessage(ChatColor.RED + "BARRIER is a forbidden block");
				  player.kickPlayer("Forbidden Block: Barrier;");
				  e.setCancelled(true);
				  
			  } else {
				  // Allowed Barrier, super op
				  
				  player.sendMessage(ChatColor.GREEN + "Allowed BARRIER to be placed. As OP, do not let other players obtain this item.");		  
				  
			  }
		 }
	}
	 
	 
		@EventHandler
		public void onEnchant(PrepareItemEnchantEvent e) {
			
			// Matching on the end of the material name covers every sword type, such as IRON_SWORD
			// or DIAMOND_SWORD.
			if (e.getItem().getType().name().endsWith("SWORD")) {
				
				int randomint = (int) (Math.random() * (1000));
				
			}
		}
 
}
