/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
