/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.event.enchantment;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EnchantItemEvent extends Event {

	private final Player enchanter;

	public EnchantItemEvent(Player enchanter) {
		this.enchanter = enchanter;
	}

	public Player getEnchanter() {
		return enchanter;
	}
}
