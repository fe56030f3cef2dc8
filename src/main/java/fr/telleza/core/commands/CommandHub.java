/*
 * Asks the proxy to move the calling player: writeUTF encodes "Connect" and then the target "hub"
 * into a plugin message, and the player carries that message on the BungeeCord channel.
 */
package fr.telleza.core.commands;

import fr.telleza.core.Core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Asks the proxy to send the player back to the hub server.
 */
public class CommandHub implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a player can carry a plugin message, so other senders get nothing; returning true
		// keeps Bukkit from printing the usage line.
		if (!(sender instanceof Player)) return true;
		Player player=(Player)sender;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		try {
			out.writeUTF("Connect");
			out.writeUTF("hub");
		} catch (IOException e) {
			e.printStackTrace();
		}
		player.sendPluginMessage(Core.getInstance(), "BungeeCord", b.toByteArray());
		return true;
	}

}
