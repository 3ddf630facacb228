/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Achievement;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/** An online player; each change prints a line "* NAME what" on the server's console. */
public class Player extends HumanEntity implements CommandSender, InventoryHolder {

	private final boolean playedBefore;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest = new Inventory(this, 27, "Ender Chest");
	private final Set<Player> hidden = new HashSet<Player>();
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private boolean flying;

	public Player(Server server, String name, boolean playedBefore) {
		super(server, name, UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), new Location(server.getWorld(), 0, 64, 0));
		this.playedBefore = playedBefore;
	}

	private void change(String what) {
		getServer().change(getName(), what);
	}

	@Override
	public void sendMessage(String message) {
		getServer().print("[" + getName() + "] " + ChatColor.stripColor(message));
	}

	public String getDisplayName() {
		return getName();
	}

	public boolean isOp() {
		return getServer().isOp(getName());
	}

	public boolean hasPermission(String node) {
		return getServer().hasPermission(getName(), node);
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public void kickPlayer(String reason) {
		getServer().print("[" + getName() + " kicked] " + ChatColor.stripColor(reason).replace('\n', ' '));
		getServer().quit(this);
	}

	public void chat(String message) {
		getServer().chat(this, message);
	}

	public boolean performCommand(String command) {
		return getServer().dispatch(this, command);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** Fires PlayerGameModeChangeEvent first; a cancelled event keeps the old mode. */
	public void setGameMode(GameMode mode) {
		PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this, mode);
		getServer().getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			gameMode = mode;
			change("game mode " + mode);
		}
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Fixed at 20 in this stub; Bukkit answers the player's current maximum, which can be changed.
	 */
	public double getMaxHealth() {
		return 20;
	}

	/** Health runs from 0 to the maximum; outside it is refused, as a server does. */
	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
		change("health " + health);
	}

	/**
	 * Only lowers health here and fires no event; Bukkit's damage goes through an
	 * EntityDamageEvent.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
		change("damage " + amount + ", health " + health);
	}

	/**
	 * The value is only printed, never stored; Bukkit sets the player's saturation.
	 */
	public void setSaturation(float saturation) {
		change("saturation " + saturation);
	}

	public void setFireTicks(int ticks) {
		change("fire ticks " + ticks);
	}

	/**
	 * Always 0 here; Bukkit gives the player's progress toward the next level, from 0 to 1.
	 */
	public float getExp() {
		return 0;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
		change("flying " + flying);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		change("potion " + effect);
		return true;
	}

	public void awardAchievement(Achievement achievement) {
		change("achievement " + achievement + " awarded");
	}

	public void removeAchievement(Achievement achievement) {
		change("achievement " + achievement + " removed");
	}

	public void playEffect(Location location, Effect effect, int data) {
		change("effect " + effect + " " + data);
	}

	public void hidePlayer(Player player) {
		if (hidden.add(player)) {
			change("can't see " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			change("can see " + player.getName());
		}
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/** Slot 0 of the inventory, AIR when it is empty. */
	public ItemStack getItemInHand() {
		// Bukkit reads the selected hotbar slot, not always slot 0.
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR, 0) : item;
	}

	/** Stand-in: the inventory the player has open, or null. */
	public Inventory getOpenInventory() {
		// Bukkit returns an InventoryView, never null, even when nothing is open.
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		change("opened " + inventory);
	}

	public void closeInventory() {
		if (openInventory != null) {
			change("closed " + openInventory.getName());
			openInventory = null;
		}
	}

	@Override
	public String toString() {
		return "Player{name=" + getName() + "}";
	}
}
