/*
 * Core registers this listener, but its login handler has an empty body, so logins pass through it
 * unchanged.
 */
package fr.telleza.core.utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Tablist implements Listener {

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
	}
}
