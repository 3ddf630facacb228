/*
 * Declares an empty class in the help package.
 */
package me.bukkit.LorddirtMC.help;

public class Help {
}
