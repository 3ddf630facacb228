/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;

public class HumanEntity extends Entity {

	private final String name;

	public HumanEntity(Server server, String name, UUID uniqueId, Location location) {
		super(server, uniqueId, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
