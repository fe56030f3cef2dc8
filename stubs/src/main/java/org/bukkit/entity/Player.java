// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.entity;

import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public interface Player extends HumanEntity {

	String getName();

	UUID getUniqueId();

	boolean hasPermission(String permission);

	void setSaturation(float saturation);

	void setMaxHealth(double health);

	void setHealth(double health);

	boolean teleport(Location location);

	PlayerInventory getInventory();

	void updateInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	void setGameMode(GameMode mode);

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void sendPluginMessage(Plugin source, String channel, byte[] message);

	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

	Spigot spigot();

	/**
	 * Bukkit's Spigot class is concrete and its sendMessage throws unless overridden; here the
	 * method is abstract.
	 */
	abstract class Spigot {

		public abstract void sendMessage(BaseComponent component);
	}
}
