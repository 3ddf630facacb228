/*
 * Lists the kinds of anticheat check, each with a display name.
 */
package me.bukkit.LorddirtMC;

public enum CheckType {
	SPEED("Speed");

	private final String name;

	CheckType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
