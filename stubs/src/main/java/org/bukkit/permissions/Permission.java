/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.permissions;

/** A permission node; players are granted nodes by name (Server.grant). */
public class Permission {

	private final String name;

	public Permission(String name) {
		this.name = name;
	}
}
