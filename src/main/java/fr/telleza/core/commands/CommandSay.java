/*
 * Lets a player who has say.use broadcast a framed announcement to everyone. The arguments are
 * joined into one message and wrapped in separator lines. Players without the permission get a
 * refusal, and senders that are not players get nothing.
 */
package fr.telleza.core.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSay implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player =(Player)sender;
			// Core binds this executor only to "say", so this check always passes there.
			if(cmd.getName().equalsIgnoreCase("say")){
				if (!player.hasPermission("say.use"))
				{
					player.sendMessage("§cVous n'avez pas la permission d'êxecuter cette commande");
				}
				else
				{
					if (args.length == 0)
					{
						player.sendMessage("§e La commande est: /say §f [Message]");

					}
					// Exclusive with the zero-argument check above, so exactly one of the two
					// branches runs.
					if (args.length > 0)
					{
						String message = "";
						// Each argument is followed by a space, so args {"Hello", "all"} give
						// "Hello all " with a trailing space.
						for(int args_num = 0; args_num < args.length; args_num++) {
							message = message + args[args_num] + " ";
						}
						// Seven broadcasts in total: the message line sits between two
						// struck-through separators, with a blank line on each side.
						Bukkit.broadcastMessage(" ");
						Bukkit.broadcastMessage("§8§m------------------------------------------------------");
						Bukkit.broadcastMessage(" ");
						Bukkit.broadcastMessage("§7[§9§lTelleza§7]§f §8§l»§7 " + message);
						Bukkit.broadcastMessage(" ");
						Bukkit.broadcastMessage("§8§m------------------------------------------------------");
						Bukkit.broadcastMessage(" ");
					}
				}
			}
        }
		return true;
	}

}
