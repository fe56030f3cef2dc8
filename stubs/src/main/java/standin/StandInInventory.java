// Stand-in for the Minecraft server's inventories: a menu, or the inventory of a player.
package standin;

import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {

	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] items;

	/**
	 * Accepts any size, whereas Bukkit's createInventory rejects a size that is not a multiple of
	 * 9.
	 */
	public StandInInventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public InventoryHolder getHolder() {
		return holder;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	/**
	 * The filled slots, such as "4=COMPASS name | 8=NETHER_STAR name".
	 */
	@Override
	public String toString() {
		StringBuilder filled = new StringBuilder();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				filled.append(filled.length() == 0 ? "" : " | ").append(slot).append('=').append(items[slot]);
			}
		}
		return filled.length() == 0 ? "empty" : filled.toString();
	}
}
