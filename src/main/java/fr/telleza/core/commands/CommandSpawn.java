/*
 * Teleports the player who runs the command to a fixed point in the world named "world" and
 * confirms it in chat.
 */
package fr.telleza.core.commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return true;
		Player player=(Player)sender;
		// The arguments are x, y, z, yaw and pitch; the .5 offsets put the player in the centre of
		// a block. If no world is loaded under that name, getWorld returns null.
		Location spawn = new Location(Bukkit.getWorld("world"), -301.5, 21, -239.5, 180, 2);
		player.teleport(spawn);
		player.sendMessage("§7[§9§lTelleza§7] §8§l» §7Vous avez été téléporté au spawn.");
		return true;
	}

}
