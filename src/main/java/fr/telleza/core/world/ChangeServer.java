/*
 * Builds a staff navigation menu out of three listeners. On join, a player with
 * telleza.server.change gets a named nether star. Using an item with that exact name opens a
 * 54-slot menu. Clicks on the menu's items either send a BungeeCord Connect request for another
 * server, close the menu, or reply with a message. Items are recognised only by material and
 * display name, so a name changed in one method has to change in the others too. The click handler
 * also reacts to matching items in any inventory, not only this menu.
 */
package fr.telleza.core.world;

import fr.telleza.core.Core;
import fr.telleza.core.utils.fastinv.FastInv;
import fr.telleza.core.utils.fastinv.ItemBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChangeServer implements Listener {
									

	private HashMap<UUID, org.bukkit.inventory.Inventory> last = new HashMap<UUID, org.bukkit.inventory.Inventory>();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		// Only players with telleza.server.change get the star. It overwrites hotbar slot 8, the
		// last one.
		if(p.hasPermission("telleza.server.change")) {
			
			ItemStack staff = new ItemStack(Material.NETHER_STAR, 1);
			ItemMeta staffMeta = staff.getItemMeta();
			// onInteract compares against this exact string. equalsIgnoreCase tolerates case, but
			// the § codes and spaces must match.
			staffMeta.setDisplayName("§7Naviguation §7§l[§c§lStaff§7§l]");
			staffMeta.setLore(Arrays.asList("§7Boussole staff pour naviguer entre les mondes"));
			staff.setItemMeta(staffMeta);
			p.getInventory().setItem(8, staff);
					
		}
		
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		
		Player player = event.getPlayer();
		ItemStack it = event.getItem();
		
		// getItem is null when the hand is empty.
		if(it == null) return;
		// hasItemMeta and hasDisplayName are checked first so getDisplayName is only read on items
		// that carry a name.
		if(it.getType() == Material.NETHER_STAR && it.hasItemMeta() && it.getItemMeta().hasDisplayName()
				&& it.getItemMeta().getDisplayName().equalsIgnoreCase("§7Naviguation §7§l[§c§lStaff§7§l]")) {
			
		 // 54 slots are six rows of nine, so slot 49 is 5*9+4: the middle of the bottom row. Slots
		 // 12 and 14 sit in the second row on either side of the centre, and slot 22 is the centre
		 // of the third row.
		 FastInv inv = new FastInv(54, "§7Naviguation §c§lStaff");
		    inv.setItem(49, new ItemBuilder(Material.ARROW).name("§9§lQuitter").lore("§7Fermer le menu").build());
		    inv.setItem(12, new ItemBuilder(Material.NETHER_BRICK).name("§7§lBuild").lore("§7Clique pour join une map privé pour modifier", "§7la map du lobby uhc").build());
		    inv.setItem(14, new ItemBuilder(Material.GOLDEN_APPLE).name("§7§lUHCTEST").lore("§7Clique pour join l'UHCTEST").build());
		    inv.setItem(22, new ItemBuilder(Material.JUKEBOX).name("§7§lLobbys").lore("§7Naviguez entre les lobbys").build());
		    // The slots returned by inv.getCorners() are filled with panes named " ", so hovering
		    // them shows no visible name.
		    inv.setItems(inv.getCorners(), new ItemBuilder(Material.STAINED_GLASS_PANE).name(" ").data(3).build());
		    inv.open(player);
		}
	}
	
	@EventHandler
    public void onClick(InventoryClickEvent event)
	{
	
        Player player = (Player) event.getWhoClicked();
        ItemStack current = event.getCurrentItem();
        // One buffer serves both Connect branches; a clicked item has a single material, so at
        // most one message is written into it.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
  
        // There is no item when the click lands on an empty slot or outside the inventory.
        if(current == null) return;
          
        if(current.getType() == Material.NETHER_BRICK && current.hasItemMeta() && current.getItemMeta().hasDisplayName()
        		&& current.getItemMeta().getDisplayName().equalsIgnoreCase("§7§lBuild")) { 
            try {
            	
            // Ask BungeeCord to move the player to the given server
            out.writeUTF("Connect");
            // Second field of the Connect request: the name of the target server as known to the
            // proxy.
            out.writeUTF("server1");
                
            // Closing a ByteArrayOutputStream has no effect, and toByteArray still returns
            // everything written.
            b.close();
            // The message travels over the player's own connection. This listener holds no plugin
            // reference, so the plugin comes from Core.getInstance.
            player.sendPluginMessage(Core.getInstance(), "BungeeCord", b.toByteArray());
                
            } catch (IOException e) {
                e.printStackTrace();
            }
            }
    
        if(current.getType() == Material.GOLDEN_APPLE && current.hasItemMeta() && current.getItemMeta().hasDisplayName()
        		&& current.getItemMeta().getDisplayName().equalsIgnoreCase("§7§lUHCTEST")) { 
            try {
            	
            out.writeUTF("Connect");
            // Same Connect request as the Build branch, aimed at the server named UHCTest.
            out.writeUTF("UHCTest");
                
            b.close();
            player.sendPluginMessage(Core.getInstance(), "BungeeCord", b.toByteArray());
                
            } catch (IOException e) {
                e.printStackTrace();
            }
            }
        if(current.getType() == Material.ARROW && current.hasItemMeta() && current.getItemMeta().hasDisplayName()
        		&& current.getItemMeta().getDisplayName().equalsIgnoreCase("§9§lQuitter")) {
        	player.closeInventory();
            }
        if(current.getType() == Material.JUKEBOX && current.hasItemMeta() && current.getItemMeta().hasDisplayName() 
        		&& current.getItemMeta().getDisplayName().equalsIgnoreCase("§7§lLobbys")) {
        	// No server switch happens here; the player only gets a chat reply that includes their
        	// name.
        	player.sendMessage("§7[§9§lTelleza§7] §8§l» §7§lTu es déja sur le lobby §c§l" + player.getName() + " §7§lbouffon.");
           }
        	
    
    }
	
}
