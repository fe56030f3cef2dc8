/*
 * Keeps players in adventure mode and hands out lobby items whenever the game mode changes. On
 * join the player is set to adventure. If they were in another mode, this fires the change handler
 * below. There, a switch to survival is cancelled and redirected to adventure, a switch to
 * creative empties the inventory, and a switch to adventure schedules flight and places the
 * navigation compass and the staff nether star.
 */
package fr.telleza.core.world;

import fr.telleza.core.Core;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gamemode implements Listener {


	@EventHandler
	public void onJoin(PlayerJoinEvent e){
    	Player player = e.getPlayer();
		player.setGameMode(GameMode.ADVENTURE);
	}

	@EventHandler
	public void onGamemode(PlayerGameModeChangeEvent e){
		Player player = e.getPlayer();
		if(e.getNewGameMode().equals(GameMode.SURVIVAL)){
			// Cancelling stops survival from applying; the setGameMode call then fires this
			// handler again for adventure, which grants flight and the items.
			e.setCancelled(true);
			player.setGameMode(GameMode.ADVENTURE);
		}
		if(e.getNewGameMode().equals(GameMode.CREATIVE)){
			player.getInventory().clear();
			player.updateInventory();
		}
		if(e.getNewGameMode().equals(GameMode.ADVENTURE)){
			// Changing mode resets flight abilities after this event has run, so flight is enabled
			// 5 ticks (a quarter second at 20 ticks per second) later.
			Bukkit.getScheduler().runTaskLater(Core.getInstance(), new Runnable() {
				@Override
				public void run() {
					player.setAllowFlight(true);
					player.setFlying(true);
				}
			},5L);
		}
		if(e.getNewGameMode().equals(GameMode.SURVIVAL)){
			Bukkit.getScheduler().runTaskLater(Core.getInstance(), new Runnable() {
				@Override
				public void run() {
					player.setAllowFlight(true);
					player.setFlying(true);
				}
			},5L);
		}

		// JOIN ITEMS
    	ItemStack compass = new ItemStack(Material.COMPASS, 1);
    	ItemMeta compassMeta = compass.getItemMeta();
		compassMeta.setDisplayName("§3§lE§b§lt§3§l§b§le§3§lr§b§ln§3§la§b§ll §3§lP§b§lo§3§ls§b§le §8§l• §7§lClique §8§l•");
		compassMeta.setLore(Arrays.asList("§7L'§3§lE§b§lt§3§l§b§le§3§lr§b§ln§3§la§b§ll §3§lP§b§lo§3§ls§b§le §7sûrement le seul",
		"§7objet au monde permettant de", "§7naviguer vers §9§lTelleza !"));
		compass.setItemMeta(compassMeta);

    	ItemStack staff = new ItemStack(Material.NETHER_STAR, 1);
    	ItemMeta staffMeta = staff.getItemMeta();
    	staffMeta.setDisplayName("§7Naviguation §7§l[§c§lStaff§7§l]");
    	staffMeta.setLore(Arrays.asList("§7Boussole staff pour naviguer entre les mondes"));
    	staff.setItemMeta(staffMeta);

		if(e.getNewGameMode().equals(GameMode.ADVENTURE)){
			player.getInventory().setItem(4, compass);
			// Slot 8 is the last hotbar slot, opposite the compass in the middle.
			player.getInventory().setItem(8, staff);
			player.updateInventory();
		}
	}
}
