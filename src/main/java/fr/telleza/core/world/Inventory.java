/*
 * Builds and opens a plain Bukkit 54-slot menu with the same title as the compass menu: panes in
 * the four corners, a golden apple at slot 20 and an arrow at slot 49.
 */
package fr.telleza.core.world;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventory {

  public void MainInventory(Player player) {
    // A null holder means the inventory is not tied to any block or entity.
    org.bukkit.inventory.Inventory inv = Bukkit.createInventory(null, 54, "§3§lEternal §b§lPose");
    ItemStack stainedGlass = new ItemStack(Material.STAINED_GLASS_PANE);
    // Durability 3 matches the data(3) used for the panes in Connexion's menus.
    stainedGlass.setDurability((short) 3);
    ItemMeta stainedGlassMeta = stainedGlass.getItemMeta();
    stainedGlassMeta.setDisplayName(" ");
    stainedGlass.setItemMeta(stainedGlassMeta);
    ItemStack leave = new ItemStack(Material.ARROW);
    ItemMeta leaveMeta = stainedGlass.getItemMeta();
    leaveMeta.setDisplayName("§9§lQuitter");
    leave.setItemMeta(leaveMeta);
    ItemStack uhc = new ItemStack(Material.GOLDEN_APPLE);
    ItemMeta uhcMeta = stainedGlass.getItemMeta();
    uhcMeta.setDisplayName("§9§lServeurs §9§lUHC");
    uhcMeta.setLore(Arrays.asList("§7Clique sur l'item afin", "§7de voir les games", "§7disponibles sur §9§lTelleza §7!"));
    uhc.setItemMeta(uhcMeta);
    // In a nine-wide, six-row grid, the corners are 0, 8, 45 (5 × 9) and 53 (45 + 8).
    for (int corner : new int[] {0, 8, 45, 53}) inv.setItem(corner, stainedGlass);
    inv.setItem(20, uhc);
    inv.setItem(49, leave);
    player.openInventory(inv);
  }

}
