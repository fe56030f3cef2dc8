/*
 * Sends a fixed, colour-coded help list to the player who runs the command. The header is built
 * from the plugin's prefix, and senders that are not players get no reply.
 */
package fr.telleza.core.commands;

import fr.telleza.core.Core;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandAide implements CommandExecutor {


	/**
	 * Held only so the header can use the plugin's prefix.
	 */
	private Core core;
	
	public CommandAide(Core core) {
	        this.core = core;
	    }
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can run this: any other sender gets nothing.
		if (!(sender instanceof Player)) return true;
		Player player=(Player)sender;
		// The whitespace-only messages act as blank spacer lines around the header.
		player.sendMessage("  ");
		player.sendMessage(core.getPrefix() + "§4§lAide §7§l»");
		player.sendMessage(" ");
		player.sendMessage("  §e§l■ §9§l/liens §8§l» §6Permet de connaître nos multiples réseaux.");
		player.sendMessage("  §e§l■ §9§l/msg §8§l» §6Permet d'envoyer des messages privées.");
		player.sendMessage("  §e§l■ §9§l/report §8§l» §6Permet de report un joueur.");
		// The description is split over two messages, and the second is indented with spaces so
		// its text lines up under the first.
		player.sendMessage("  §e§l■ §9§l/helpop §8§l» §6Permet de demander de poser une question à ");
		player.sendMessage("§6                        l'équipe du staff.");
	    // Returning true keeps Bukkit from printing the command's usage text.
	    return true;
	}

}
