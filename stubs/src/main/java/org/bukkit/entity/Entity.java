/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;

public class Entity {

	private final Server server;
	private final UUID uniqueId;
	private Location location;

	public Entity(Server server, UUID uniqueId, Location location) {
		this.server = server;
		this.uniqueId = uniqueId;
		this.location = location;
	}

	public Server getServer() {
		return server;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Here the entity always moves and the call returns true; Bukkit's teleport can fail and
	 * return false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}
}
