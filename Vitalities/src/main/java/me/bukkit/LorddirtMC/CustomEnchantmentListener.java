/*
 * Tags items and reacts to them: the command replaces the lore of the sending player's held item
 * with the line "Godlike V", and the damage handler looks for that exact line on an attacker's
 * held item. A player hit by such an item gets a strength effect.
 */
package me.bukkit.LorddirtMC;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CustomEnchantmentListener implements Listener, CommandExecutor {

	@EventHandler
	public void god(EntityDamageByEntityEvent e){
		// Only player-versus-player hits are relevant here
		if(!(e.getDamager() instanceof Player) || !(e.getEntity() instanceof Player)){
			return;
		}
		Player damager = (Player) e.getDamager();
		Player victim = (Player) e.getEntity();
		ItemMeta heldMeta = damager.getItemInHand().getItemMeta();
		if(heldMeta != null && heldMeta.hasLore() && heldMeta.getLore().contains("Godlike V")){
			// 300 ticks is 15 seconds at 20 ticks per second, and amplifier 100 means effect level
			// 101.
			victim.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 100));
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("customenchantgodlike5") && sender instanceof Player){
			List<String> lore = new ArrayList<>();
			lore.add("Godlike V");
			Player p = (Player) sender;
			ItemStack stack = p.getItemInHand();
			ItemMeta meta = p.getItemInHand().getItemMeta();
			if(meta == null){
				return true;
			}
			// This replaces any existing lore instead of adding to it.
			meta.setLore(lore);
			stack.setItemMeta(meta);
			return true;
		}
		// Non-player senders also end here, and false makes Bukkit show the command's usage
		// message.
		return false;
	}
}
