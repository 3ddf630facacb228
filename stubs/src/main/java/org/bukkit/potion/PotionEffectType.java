/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.potion;

public enum PotionEffectType {
	HARM, INCREASE_DAMAGE
}
