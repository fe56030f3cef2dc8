/*
 * Shows the player a header and three entries. Each entry is a TextComponent with an OPEN_URL
 * click event, so clicking the text in chat offers to open that address. The entries go through
 * player.spigot() because the plain sendMessage calls used for the header only carry text.
 */
package fr.telleza.core.commands;

import fr.telleza.core.Core;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandLien implements CommandExecutor {
	
	private Core core;

	
	public CommandLien(Core core) {
        this.core = core;
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender that is not a player gets nothing.
		if (!(sender instanceof Player)) return true;
		Player player=(Player)sender;
		// sender and player are the same object here, so the header lines reach the same player as
		// the components.
		sender.sendMessage("  ");
		sender.sendMessage(core.getPrefix() + "§4§lNos liens §7§l»");
		sender.sendMessage(" ");
		TextComponent discord = new TextComponent("  §e§l■ §5§lDiscord §7§l» §8§l(§6§lLien§8§l)");
		discord.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://discord.gg/example"));
		TextComponent twitter = new TextComponent("  §e§l■ §5§lTwitter  §7§l» §8§l(§6§lLien§8§l)");
		twitter.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://twitter.com/ExampleServer"));
		// The extra spaces after the shorter names keep the » markers roughly in one column.
		TextComponent site = new TextComponent("  §e§l■ §5§lSite       §7§l» §8§l(§6§lLien§8§l)");
		site.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://server.example/"));
		// Entries appear in chat in the order they are sent: Discord, Twitter, then the site.
		player.spigot().sendMessage(discord);
		player.spigot().sendMessage(twitter);
		player.spigot().sendMessage(site);
	    return true;
}


}
