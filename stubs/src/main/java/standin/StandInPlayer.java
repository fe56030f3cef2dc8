// Stand-in for a player on the Minecraft server: it keeps what the plugin changes and prints what
// the player is shown.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;

public class StandInPlayer implements Player {

	private final StandInServer server;
	private final String name;
	private final List<String> permissions;
	private final StandInInventory inventory = new StandInInventory(null, 36, null);
	StandInInventory menu;
	double health = 20;
	private double maxHealth = 20;
	int food = 20;
	private float saturation = 5;
	private GameMode mode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private Location location;

	StandInPlayer(StandInServer server, String name, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the listed permissions count; unlike Bukkit, operator status and plugin.yml
		// defaults grant nothing.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		server.log(name + " < " + message);
	}

	@Override
	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void sendMessage(BaseComponent component) {
				ClickEvent click = component.getClickEvent();
				StandInPlayer.this.sendMessage(component.toPlainText() + (click == null ? "" : " [" + click.getAction() + " " + click.getValue() + "]"));
			}
		};
	}

	@Override
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		String timings = " (" + fadeIn + "/" + stay + "/" + fadeOut + " ticks)";
		if (title != null) {
			server.log(name + " title " + title + timings);
		}
		if (subtitle != null) {
			server.log(name + " subtitle " + subtitle + timings);
		}
	}

	@Override
	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	@Override
	public void setMaxHealth(double health) {
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	@Override
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
		}
		this.health = health;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		server.log(name + " teleported to " + location);
		return true;
	}

	@Override
	public StandInInventory getInventory() {
		return inventory;
	}

	/**
	 * Nothing to resend: there is no client, and `inv` prints the inventory as it is.
	 */
	@Override
	public void updateInventory() {
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		// Replaces any open menu with no close line or event, whereas Bukkit closes it first and
		// fires close and open events.
		menu = (StandInInventory) inventory;
		server.log(name + " opened menu " + menu.getTitle() + ": " + menu);
		return new InventoryView() {
		};
	}

	@Override
	public void closeInventory() {
		if (menu != null) {
			server.log(name + " closed menu " + menu.getTitle());
		}
		menu = null;
	}

	/**
	 * As on the server, the change event fires only for a new mode, and a cancelled change is not
	 * applied.
	 */
	@Override
	public void setGameMode(GameMode mode) {
		if (mode == this.mode || server.call(new PlayerGameModeChangeEvent(this, mode)).isCancelled()) {
			return;
		}
		this.mode = mode;
		server.log(name + " is now in " + mode);
	}

	@Override
	public void setAllowFlight(boolean flight) {
		// Turning flight off leaves flying as it was, whereas Bukkit also stops the player flying.
		allowFlight = flight;
	}

	@Override
	public void setFlying(boolean value) {
		// Sets flying even when flight is not allowed; Bukkit throws IllegalArgumentException for
		// that.
		flying = value;
	}

	@Override
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		server.sendPluginMessage(this, channel, message);
	}

	@Override
	public String toString() {
		return name + ": " + mode + ", health " + health + "/" + maxHealth + ", food " + food + ", saturation " + saturation
				+ ", flight " + (allowFlight ? "allowed" : "not allowed") + (flying ? " and on" : "") + ", at " + location
				+ ", menu " + (menu == null ? "none" : menu.getTitle()) + ", inventory: " + inventory;
	}
}
