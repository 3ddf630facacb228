/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit;

import java.util.regex.Pattern;

/** The chat formatting codes the plugin uses: a section sign and one character each. */
public enum ChatColor {
	DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/** The text with each altChar that comes before a formatting code's character turned into a section sign. */
	public static String translateAlternateColorCodes(char altChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altChar)) + "([0-9A-Fa-fK-Ok-oRr])", "\u00A7$1");
	}

	/** The text without its formatting codes, as the console prints it. */
	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("\u00A7.", "");
	}
}
