package me.bukkit.LorddirtMC;

import org.bukkit.Location;

/**
 * How far a move went along x and along z, each as a positive number.
 */
public class Distance {

	private final Double xDiff;
	private final Double zDiff;

	public Distance(Location from, Location to) {
		this.xDiff = Math.abs(to.getX() - from.getX());
		this.zDiff = Math.abs(to.getZ() - from.getZ());
	}

	public Double getxDiff() {
		return xDiff;
	}

	public Double getzDiff() {
		return zDiff;
	}
}
