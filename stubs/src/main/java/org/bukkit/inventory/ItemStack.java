// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * As in Bukkit, getItemMeta and setItemMeta work on copies.
 */
public class ItemStack {

	private final Material type;
	private final int amount;
	private short durability;
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new Meta() : meta.copy();
	}

	/**
	 * Always returns true, whereas Bukkit returns false for meta that does not suit the item and
	 * accepts null to clear the meta, which throws here.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ((Meta) itemMeta).copy();
		return true;
	}

	@Override
	public String toString() {
		return type + (durability == 0 ? "" : ":" + durability) + (amount == 1 ? "" : " x" + amount) + (meta == null ? "" : " " + meta.name);
	}

	private static class Meta implements ItemMeta, Cloneable {

		private String name;
		private List<String> lore;

		@Override
		public boolean hasDisplayName() {
			return name != null;
		}

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public void setDisplayName(String name) {
			this.name = name;
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		private Meta copy() {
			try {
				return (Meta) clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
