/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {

	public PlayerInventory(Player player) {
		super(player, 36, "Player");
	}
}
