// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.inventory;

public interface Inventory {

	int getSize();

	InventoryHolder getHolder();

	void setItem(int index, ItemStack item);

	void clear();
}
