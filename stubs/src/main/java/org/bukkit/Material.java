// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit;

public enum Material {
	ARROW, COMPASS, GOLDEN_APPLE, JUKEBOX, NETHER_BRICK, NETHER_STAR, SKULL_ITEM, STAINED_CLAY, STAINED_GLASS_PANE
}
