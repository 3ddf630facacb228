package me.bukkit.LorddirtMC;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The economy's accounts: a player on the server has one. Balances, one a player name
 * in any case, start at 0 and last as long as the server runs.
 */
public class EconManager {

	private static HashMap<String, Double> balances = new HashMap<String, Double>();

	public static boolean hasAccount(String name) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	public static double getBalance(String name) {
		Double balance = balances.get(name.toLowerCase());
		return balance == null ? 0 : balance;
	}

	public static void setBalance(String name, double balance) {
		balances.put(name.toLowerCase(), balance);
	}
}
