// Stand-in for the Minecraft server that runs the plugin (Spigot 1.12), and for the BungeeCord
// proxy behind it: it loads one plugin jar and plays the players' actions typed on its console.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, Messenger, BukkitScheduler {

	/** Every line printed, in order. */
	public final List<String> log = new ArrayList<>();
	private final PrintStream out;
	private final World world = () -> "world";
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final Set<String> outgoingChannels = new HashSet<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	/**
	 * Loads the plugin as a server does: reads its plugin.yml, declares its commands, creates its
	 * main class and enables it.
	 */
	@SuppressWarnings("unchecked")
	public StandInServer(File plugin, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(command.getKey(), new PluginCommand(command.getKey(), usage == null ? "/" + command.getKey() : usage.toString()));
		}
		((JavaPlugin) loader.loadClass((String) description.get("main")).newInstance()).onEnable();
		log("[server] " + description.get("name") + " " + description.get("version") + " enabled");
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar standin-server-1.0.jar PLUGIN.jar");
			return;
		}
		StandInServer server = new StandInServer(new File(args[0]), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty()) {
					server.act(line);
				}
			} catch (RuntimeException e) {
				server.log("[server] " + line + ": " + e);
			}
		}
	}

	/**
	 * Plays one console line: the actions are listed in the README.
	 */
	public void act(String line) {
		String[] words = line.trim().split(" +");
		StandInPlayer player = getPlayer(words.length > 1 ? words[1] : "");
		if (player == null && !words[0].matches("join|console|wait")) {
			throw new IllegalArgumentException("no player is named " + (words.length > 1 ? words[1] : ""));
		}
		switch (words[0]) {
		case "join":
			player = new StandInPlayer(this, words[1], Arrays.asList(words).subList(2, words.length));
			call(new PlayerLoginEvent(player));
			players.put(words[1], player);
			announce(call(new PlayerJoinEvent(player, "§e" + words[1] + " joined the game")).getJoinMessage());
			break;
		case "quit":
			players.remove(words[1]);
			announce(call(new PlayerQuitEvent(player, "§e" + words[1] + " left the game")).getQuitMessage());
			break;
		case "cmd":
			dispatch(player, String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
			break;
		case "console":
			dispatch(message -> log("console < " + message), String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
			break;
		case "use":
			call(new PlayerInteractEvent(player, player.getInventory().getItem(Integer.parseInt(words[2]))));
			break;
		case "click":
			click(player, Integer.parseInt(words[2]));
			break;
		case "gamemode":
			player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
			break;
		case "drop":
			int slot = Integer.parseInt(words[2]);
			ItemStack dropped = player.getInventory().getItem(slot);
			if (dropped != null && !call(new PlayerDropItemEvent(player)).isCancelled()) {
				player.getInventory().setItem(slot, null);
				log(words[1] + " dropped " + dropped);
			}
			break;
		case "break":
			call(new BlockBreakEvent());
			break;
		case "place":
			call(new BlockPlaceEvent());
			break;
		case "damage":
			if (!call(new EntityDamageEvent()).isCancelled()) {
				player.setHealth(Math.max(0, player.health - Double.parseDouble(words[2])));
			}
			break;
		case "hunger":
			if (!call(new FoodLevelChangeEvent()).isCancelled()) {
				player.food = Integer.parseInt(words[2]);
			}
			break;
		case "wait":
			for (long end = tick + Long.parseLong(words[1]); tick < end;) {
				tick++;
				for (Task task : new ArrayList<>(tasks)) {
					if (task.due <= tick) {
						tasks.remove(task);
						task.run.run();
					}
				}
			}
			break;
		case "inv":
			log(player.toString());
			break;
		default:
			throw new IllegalArgumentException("unknown action " + words[0]);
		}
	}

	/**
	 * A click that no listener cancelled takes the item out of its slot.
	 */
	private void click(StandInPlayer player, int slot) {
		StandInInventory menu = player.menu;
		if (menu == null) {
			throw new IllegalStateException(player.getName() + " has no menu open");
		}
		ItemStack current = menu.getItem(slot);
		if (!call(new InventoryClickEvent(player, menu, current)).isCancelled() && current != null) {
			menu.setItem(slot, null);
			log(player.getName() + " took " + current + " from slot " + slot);
		}
	}

	private void announce(String message) {
		if (message != null && !message.isEmpty()) {
			broadcastMessage(message);
		}
	}

	/**
	 * Runs a typed command line (without its slash) through the executor of its command.
	 */
	void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// The usage text is sent as written, unlike Bukkit, which replaces <command> in it
				// with the typed label before sending it.
				sender.sendMessage(command.getUsage());
			}
		} catch (RuntimeException e) {
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			log("[server] /" + line + ": " + e);
		}
	}

	/**
	 * Passes the event to every handler of its type, in the order they were registered, even once
	 * it is cancelled.
	 */
	<T extends Event> T call(T event) {
		// Handlers run in registration order whatever their priority, and a cancelled event still
		// reaches handlers marked ignoreCancelled, unlike Bukkit, which sorts handlers by priority
		// and skips those handlers once the event is cancelled.
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (ReflectiveOperationException e) {
					log("[server] could not pass " + event.getClass().getSimpleName() + ": " + (e.getCause() == null ? e : e.getCause()));
				}
			}
		}
		log("[event] " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " went through"));
		return event;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Every public method with @EventHandler is registered without checking that it takes
		// exactly one event parameter, and the plugin argument is ignored; Bukkit rejects such a
		// method and refuses a plugin that is not enabled.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	@Override
	public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		outgoingChannels.add(channel);
	}

	/**
	 * Stands in for the proxy too: it reads the BungeeCord Connect request, two UTF strings.
	 */
	void sendPluginMessage(StandInPlayer player, String channel, byte[] message) {
		if (!outgoingChannels.contains(channel)) {
			throw new IllegalArgumentException("Attempted to send a plugin message through the unregistered channel " + channel);
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			if (in.readUTF().equals("Connect")) {
				log("[proxy] " + player.getName() + " is sent to the server " + in.readUTF());
			}
		} catch (IOException e) {
			log("[proxy] unreadable message from " + player.getName() + ": " + e);
		}
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		Task scheduled = new Task(tick + delay, task);
		tasks.add(scheduled);
		return scheduled;
	}

	public StandInPlayer getPlayer(String name) {
		return players.get(name);
	}

	@Override
	public World getWorld(String name) {
		return name.equals("world") ? world : null;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Messenger getMessenger() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public int broadcastMessage(String message) {
		// Only online players get the message, unlike Bukkit, whose broadcast also reaches the
		// console.
		for (StandInPlayer player : players.values()) {
			player.sendMessage(message);
		}
		return players.size();
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(owner, size, title);
	}

	void log(String line) {
		log.add(line);
		out.println(line);
	}

	private static class Task implements BukkitTask {

		private final long due;
		private final Runnable run;

		Task(long due, Runnable run) {
			this.due = due;
			this.run = run;
		}
	}
}
