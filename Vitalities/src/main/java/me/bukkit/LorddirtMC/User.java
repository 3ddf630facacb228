package me.bukkit.LorddirtMC;

import org.bukkit.entity.Player;

/**
 * A player the anticheat follows, kept in Vitalities.USERS while the player is online.
 */
public class User {

	private final Player player;

	public User(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
