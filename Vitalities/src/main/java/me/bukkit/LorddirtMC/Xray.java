/*
 * Announces to every online player who broke diamond ore and where, for each diamond ore block
 * broken.
 */
package me.bukkit.LorddirtMC;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Xray implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		if(e.getBlock().getType() == Material.DIAMOND_ORE){
			// Coordinates print as doubles, such as "X: 12.0".
			Bukkit.broadcastMessage(p.getName() + " broke diamond ore at X: " + e.getBlock().getLocation().getX() + " Y: " + e.getBlock().getLocation().getY() + " Z: " + e.getBlock().getLocation().getZ());
		}
	}
	
}
