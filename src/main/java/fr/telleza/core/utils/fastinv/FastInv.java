package fr.telleza.core.utils.fastinv;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * A menu: its inventory is held by the FastInv, so FastInvManager knows its clicks.
 */
public class FastInv implements InventoryHolder {

	private final Inventory inventory;

	public FastInv(int size, String title) {
		this.inventory = Bukkit.createInventory(this, size, title);
	}

	public void setItem(int slot, ItemStack item) {
		inventory.setItem(slot, item);
	}

	public void setItems(int[] slots, ItemStack item) {
		for (int slot : slots) {
			setItem(slot, item);
		}
	}

	/**
	 * The first and last slots of the top and bottom rows.
	 */
	public int[] getCorners() {
		int size = inventory.getSize();
		return new int[] {0, 8, size - 9, size - 1};
	}

	public void open(Player player) {
		player.openInventory(inventory);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}
}
