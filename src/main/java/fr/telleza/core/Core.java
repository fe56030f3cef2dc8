/*
 * Plugin entry point: onEnable stores the plugin in a static field, creates the shared Inventory,
 * registers the FastInv manager, binds five command names to their executors, opens the outgoing
 * BungeeCord channel and registers five listeners. Other classes reach the plugin through
 * getInstance, which returns null until onEnable has run; ChangeServer uses it to send plugin
 * messages on that channel. The help and links commands receive the plugin itself and build their
 * headers from getPrefix.
 */
package fr.telleza.core;

import fr.telleza.core.commands.CommandAide;
import fr.telleza.core.commands.CommandHub;
import fr.telleza.core.commands.CommandLien;
import fr.telleza.core.commands.CommandSay;
import fr.telleza.core.commands.CommandSpawn;
import fr.telleza.core.events.CancelledEvents;
import fr.telleza.core.utils.Tablist;
import fr.telleza.core.utils.Title;
import fr.telleza.core.utils.fastinv.FastInvManager;
import fr.telleza.core.world.ChangeServer;
import fr.telleza.core.world.Connexion;
import fr.telleza.core.world.Gamemode;
import fr.telleza.core.world.Inventory;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	public Title title = new Title();
	private static Core instance;
	private Inventory inventory;
	
    @Override
    public void onEnable () {
    	// Set before anything else so that code reached from the objects built below sees a
    	// non-null instance.
    	instance = this;
    	this.inventory = new Inventory();
    	FastInvManager.register(this);
        // Each name must be declared as a command of the plugin; otherwise getCommand returns null
        // and setExecutor throws.
        this.getCommand("aide").setExecutor(new CommandAide(this));
        this.getCommand("liens").setExecutor(new CommandLien(this));
        this.getCommand("hub").setExecutor(new CommandHub());
        this.getCommand("say").setExecutor(new CommandSay());
        this.getCommand("spawn").setExecutor(new CommandSpawn());
        
        // Bukkit rejects sendPluginMessage on a channel that is not registered, so ChangeServer
        // can only send its Connect messages after this line.
        getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new CancelledEvents(), this);
        pm.registerEvents(new Gamemode(), this);
        pm.registerEvents(new Connexion(), this);
        pm.registerEvents(new ChangeServer(), this);
        pm.registerEvents(new Tablist(), this);
    }
    
    public static Core getInstance() {
    	return instance;
    }
    
    /**
     * Header text shared by the help and links commands; the § codes make it blue and bold,
     * followed by a dark gray bold ».
     */
    public String getPrefix() {
    	return "§9§lTelleza §8§l» ";
    }
    
    public Inventory getInventory() {
    	return inventory;
    }

}
