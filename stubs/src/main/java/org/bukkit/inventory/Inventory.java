/* Stand-in of the Bukkit API, written for the Vitalities plugin: not Bukkit's code. */
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

/** Numbered slots under a title; a player's own inventory prints each change to its slots. */
public class Inventory {

	private final InventoryHolder holder;
	private final String name;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String name) {
		this.holder = holder;
		this.name = name;
		this.items = new ItemStack[size];
	}

	private void change(String what) {
		if (holder instanceof HumanEntity) {
			Bukkit.getServer().change(((HumanEntity) holder).getName(), what);
		}
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		change("slot " + slot + " " + item);
	}

	/** Puts each item in the first empty slot; what finds none is left out. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null || items[slot].getType() == Material.AIR) {
					setItem(slot, item);
					break;
				}
			}
		}
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
		change("inventory cleared");
	}

	@Override
	public String toString() {
		StringBuilder filled = new StringBuilder();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				filled.append(filled.length() == 0 ? "" : ", ").append(slot).append(' ').append(items[slot]);
			}
		}
		return name + " [" + filled + "]";
	}
}
