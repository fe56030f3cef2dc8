package fr.telleza.core.utils;

import org.bukkit.entity.Player;

/**
 * Shows the big title or the subtitle under it. Times are in ticks: fade-in, stay, then fade-out.
 */
public class Title {

	public void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title) {
		player.sendTitle(title, null, fadeIn, stay, fadeOut);
	}

	public void sendSubtitle(Player player, int fadeIn, int stay, int fadeOut, String subtitle) {
		player.sendTitle(null, subtitle, fadeIn, stay, fadeOut);
	}
}
