/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/** Fired before the player's game mode changes. */
public class PlayerGameModeChangeEvent extends PlayerEvent {

	private final GameMode newGameMode;

	public PlayerGameModeChangeEvent(Player player, GameMode newGameMode) {
		super(player);
		this.newGameMode = newGameMode;
	}

	public GameMode getNewGameMode() {
		return newGameMode;
	}
}
