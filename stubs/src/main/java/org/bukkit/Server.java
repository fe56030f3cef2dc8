// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	World getWorld(String name);

	BukkitScheduler getScheduler();

	PluginManager getPluginManager();

	Messenger getMessenger();

	PluginCommand getPluginCommand(String name);

	int broadcastMessage(String message);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
