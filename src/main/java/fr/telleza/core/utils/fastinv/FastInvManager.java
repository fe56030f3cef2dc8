package fr.telleza.core.utils.fastinv;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

/**
 * Keeps the items of every FastInv menu in their slots. The click still reaches the other
 * listeners, which act on the item clicked.
 */
public class FastInvManager implements Listener {

	public static void register(Plugin plugin) {
		Bukkit.getPluginManager().registerEvents(new FastInvManager(), plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getInventory().getHolder() instanceof FastInv) {
			e.setCancelled(true);
		}
	}
}
