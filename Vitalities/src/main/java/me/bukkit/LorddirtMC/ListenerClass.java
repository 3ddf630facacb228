package me.bukkit.LorddirtMC;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

/**
 * Loads the listeners: the plugin's own handlers, Xray and the custom enchantment, with its command.
 */
public class ListenerClass {

	public ListenerClass(Vitalities plugin) {
		PluginManager pm = Bukkit.getPluginManager();
		CustomEnchantmentListener enchantments = new CustomEnchantmentListener();
		pm.registerEvents(plugin, plugin);
		pm.registerEvents(new Xray(), plugin);
		pm.registerEvents(enchantments, plugin);
		plugin.getCommand("customenchantgodlike5").setExecutor(enchantments);
	}
}
