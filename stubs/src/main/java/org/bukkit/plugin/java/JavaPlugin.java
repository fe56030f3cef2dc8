// Stand-in for the Bukkit 1.12 API: only the members that the plugin calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * The server creates the main class named in plugin.yml, then calls onEnable.
 */
public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
}
