/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit;

public enum Material {
	AIR, APPLE, BARRIER, BEDROCK, BOOK, CARPET, COMPASS, DIAMOND_BLOCK, DIAMOND_ORE, DIAMOND_SWORD, DIRT, OBSIDIAN, PAPER, RECORD_9, SPIDER_EYE, WOOD_AXE
}
