/*
 * Adds a User to the shared Vitalities.USERS map, keyed by UUID, when a player joins, and removes
 * that entry when they quit.
 */
package me.bukkit.LorddirtMC;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Keeps Vitalities.USERS to the players online.
 */
public class JoinLeaveListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// A rejoining player replaces any earlier entry under the same UUID.
		Vitalities.USERS.put(e.getPlayer().getUniqueId(), new User(e.getPlayer()));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Vitalities.USERS.remove(e.getPlayer().getUniqueId());
	}
}
