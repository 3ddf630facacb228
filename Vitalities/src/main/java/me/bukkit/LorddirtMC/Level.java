/*
 * Grades a check result; anything but PASSED is reported to staff.
 */
package me.bukkit.LorddirtMC;

public enum Level {
	PASSED, PROBALY, DEFINITELY
}
