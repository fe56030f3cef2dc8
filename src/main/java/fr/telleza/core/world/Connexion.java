/*
 * Greets each joining player and drives the compass navigation menus. On join, the player gets
 * three hearts of health, is teleported to a fixed spawn, and receives a named compass. They also
 * get titles and a welcome chat block with clickable links. Interacting while holding that compass
 * opens a 54-slot menu. Inventory clicks are then matched by item type and display name to open
 * the UHC submenu, return to the previous menu, close, teleport or show a notice. The per-player
 * map `last` links these steps: it is filled when the submenu opens, read by the "Retour" arrow
 * and cleared on quit.
 */
package fr.telleza.core.world;

import fr.telleza.core.Core;
import fr.telleza.core.utils.Title;
import fr.telleza.core.utils.fastinv.FastInv;
import fr.telleza.core.utils.fastinv.ItemBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Connexion implements Listener {

	// Menu a player came from, reopened by the "Retour" arrow
	private HashMap<UUID, org.bukkit.inventory.Inventory> last = new HashMap<>();
	private boolean preventClose = false;
	
	public Title title = new Title();
	private Core core = Core.getInstance();

	// JOIN ITEMS
	@EventHandler
    public void onJoin(PlayerJoinEvent e) {

    	Player player = e.getPlayer();
    	// Max health is lowered before health is set, because Bukkit rejects a health value above
    	// the current maximum; 6 points is three hearts.
    	player.setSaturation(20);
		player.setMaxHealth(6);
		player.setHealth(6);

		// Fixed spawn in the world named "world": block centre x -301.5, z -239.5, yaw 180 so the
		// player faces north, with a slight downward pitch.
		Location spawn = new Location(Bukkit.getWorld("world"), -301.5, 21.0, -239.5, 180.0F, 2.0F);
    	player.teleport(spawn);
    	ItemStack compass = new ItemStack(Material.COMPASS, 1);
    	ItemMeta compassMeta = compass.getItemMeta();
		// This exact formatted name, compared case-insensitively, is what onInteract checks to
		// open the menu; Gamemode builds the same compass, so all three strings must stay
		// identical.
		compassMeta.setDisplayName("§3§lE§b§lt§3§l§b§le§3§lr§b§ln§3§la§b§ll §3§lP§b§lo§3§ls§b§le §8§l• §7§lClique §8§l•");
		compassMeta.setLore(Arrays.asList("§7L'§3§lE§b§lt§3§l§b§le§3§lr§b§ln§3§la§b§ll §3§lP§b§lo§3§ls§b§le §7sûrement le seul",
		"§7objet au monde permettant de", "§7naviguer vers §9§lTelleza !"));
		compass.setItemMeta(compassMeta);
		// Slot 4 is the middle of the nine hotbar slots 0–8.
		player.getInventory().setItem(4, compass);
		player.updateInventory();

    	// TITLES
        title.sendTitle(player, 40, 60, 40, "§7§l»» §9§lTELLEZA §7§l««");
        title.sendSubtitle(player, 40, 60, 40, "§7§l» §8Bienvenue sur §9play.lobby.example §8! §7§l«");


    	player.sendMessage(" ");
        player.sendMessage("      §9§lTelleza §8§l» §c§lBIENVENUE §8§l!");
        player.sendMessage(" ");
        player.sendMessage("§f        L'équipe d'§9§lTelleza §fvous souhaite la bienvenue");
        player.sendMessage("§f        sur notre serveur ! §fAmusez-vous bien ! ");
        player.sendMessage(" ");
        player.sendMessage("      §5§lRESEAUX §8§l!");
        player.sendMessage(" ");
        // Links are TextComponents sent through spigot(), because a plain sendMessage string
        // cannot carry a click action.
        TextComponent discord = new TextComponent("§e§l      ■ §5§lDiscord §7§l» §8§l(§e§lClique ☼§8§l)");
        discord.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://discord.gg/exampleinvite"));
        TextComponent twitter = new TextComponent("§e§l      ■ §5§lTwitter  §7§l» §8§l(§e§lClique ☼§8§l)");
        twitter.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://twitter.com/ExampleLobby"));
        TextComponent site = new TextComponent("§e§l      ■ §5§lSite       §7§l» §8§l(§e§lClique ☼§8§l)");
        site.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://lobby.example/"));
        player.spigot().sendMessage(discord);
        player.spigot().sendMessage(twitter);
        player.spigot().sendMessage(site);
        player.sendMessage(" ");
        // Replaces the server's join broadcast with an empty message.
        e.setJoinMessage("");
    }

	// INTERACT
	@SuppressWarnings("unchecked")
	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		ItemStack it= event.getItem();
		// The item is null when the player interacts with an empty hand.
		if (it == null) return;
		if (it.getType() == Material.COMPASS) {
			if (it.hasItemMeta() && it.getItemMeta().hasDisplayName()) {
				// There is no check on the action, so any interaction with this compass opens the
				// menu, while a compass with any other name is ignored.
				if (it.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lE§b§lt§3§l§b§le§3§lr§b§ln§3§la§b§ll §3§lP§b§lo§3§ls§b§le §8§l• §7§lClique §8§l•")) {
					// 54 slots make six rows of nine: slot 20 is row 3, column 3; slot 49 is the
					// bottom-row centre; slot 51 is two to its right.
					FastInv inv = new FastInv(54, "§3§lEternal §b§lPose");
					inv.setItem(20, new ItemBuilder(Material.GOLDEN_APPLE).name("§3§lServeurs §b§lUHC").lore("§7Clique sur l'item afin", "§7de voir les games", "§7disponibles sur §9§lTelleza §7!").build());
					inv.setItem(49, new ItemBuilder(Material.ARROW).name("§9§lQuitter").lore("§7Fermer le menu").build());
					inv.setItem(51, new ItemBuilder(Material.STAINED_CLAY).name("§7§lLobbys").lore("§7Naviguez entre les lobbys").build());
					inv.setItems(inv.getCorners(), new ItemBuilder(Material.STAINED_GLASS_PANE).name(" ").data(3).build());
					inv.open(player);
				}
			}
		}
	}

	// INVENTORY
	@SuppressWarnings("unchecked")
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		// The top inventory of the open view; it is the one saved as the "Retour" target.
		org.bukkit.inventory.Inventory inv = event.getInventory();
		Player player = (Player) event.getWhoClicked();
        ItemStack current = event.getCurrentItem();
		// Clicks that hit no item stop here.
		if(current == null){
			return;
		}
		// SERVERS
		if (current.getType() == Material.GOLDEN_APPLE) {
			if (current.hasItemMeta() && current.getItemMeta().hasDisplayName()) {
				if (current.getItemMeta().getDisplayName().equalsIgnoreCase("§3§lServeurs §b§lUHC")) {
					// Saves the menu being left, overwriting any earlier entry for this player, so
					// "Retour" in the submenu reopens it.
					last.put(player.getUniqueId(), inv);
					FastInv invuhc = new FastInv(54, "§3§lServeurs §b§lUHC");
					invuhc.setItem(49, new ItemBuilder(Material.ARROW).name("§9§lRetour").lore("§7Retournez au menu de naviguation").build());
					invuhc.setItems(invuhc.getCorners(), new ItemBuilder(Material.STAINED_GLASS_PANE).name(" ").data(3).build());
					invuhc.setItem(22, new ItemBuilder(Material.SKULL_ITEM).name("Test").build());
					invuhc.open(player);
					player.updateInventory();
				}
			}
		}else if(current.getType().equals(Material.ARROW) && "§9§lRetour".equalsIgnoreCase(current.getItemMeta().getDisplayName())){
			// If no menu was saved, for example when "Retour" is clicked without passing through
			// the UHC entry, the click does nothing.
			if (last.containsKey(player.getUniqueId())){
				org.bukkit.inventory.Inventory lastinv = last.get(player.getUniqueId());
				player.openInventory(lastinv);
			}
		}else if (current.getType().equals(Material.ARROW) && "§9§lQuitter".equalsIgnoreCase(current.getItemMeta().getDisplayName())) {
			player.closeInventory();
		}else if(current.getType().equals(Material.SKULL_ITEM) && "Test".equalsIgnoreCase(current.getItemMeta().getDisplayName())){
			// Same spawn point as on join, with yaw 179 and pitch 1.
			Location spawn = new Location(Bukkit.getWorld("world"), -301.5, 21.0, -239.5, 179.0F, 1.0F);
			player.teleport(spawn);
			player.teleport(spawn);
		}else if (current.getType() == Material.STAINED_CLAY) {
			if (current.hasItemMeta() && current.getItemMeta().hasDisplayName()) {
				if (current.getItemMeta().getDisplayName().equalsIgnoreCase("§7§lLobbys")) {
					player.sendMessage("§7[§9§lTelleza§7] §8§l» §c§lBientôt §7disponible.");
				}
			}
		}
	}

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player player = e.getPlayer();
        // The inventory is emptied on quit, so the compass does not persist and is handed out
        // again by onJoin.
        player.getInventory().clear();
        // Drops the saved menu so the map does not keep entries for players who left.
        last.remove(player.getUniqueId());
        e.setQuitMessage("");
    }
}
