package me.bukkit.LorddirtMC;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The economy's accounts: a player on the server has one.
 */
public class EconManager {

	public static boolean hasAccount(String name) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
