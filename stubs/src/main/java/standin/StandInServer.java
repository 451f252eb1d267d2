// Stand-in for a Minecraft server, which is not rebuilt: it loads the plug-in and runs typed lines (see the README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();

	public StandInServer(PrintStream out) {
		this.out = out;
		console = out::println;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		new StandInServer(System.out).run(new File(args[0]), new File("."), new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	/** Enables the plug-in (a jar or a classes folder), runs each line until "stop" or the end, then disables it. */
	@SuppressWarnings("unchecked")
	public void run(File pluginFile, File workDir, BufferedReader in) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(yml);
		}
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, properties) -> commands.put(name, new PluginCommand(name, properties.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(workDir, "plugins/" + description.get("name")));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				players.put(words[1], join(words[1], new ItemStack(Material.valueOf(words[2])), Arrays.asList(words).subList(3, words.length)));
			} else if (words[0].equals("hand")) {
				ItemStack hand = players.get(words[1]).getItemInHand();
				out.println(hand.getType() + " " + hand.getItemMeta().getDisplayName());
			} else {
				CommandSender sender = line.startsWith("/") ? console : players.get(words[0]);
				String[] typed = line.substring(line.indexOf('/') + 1).split(" ");
				PluginCommand command = commands.get(typed[0]);
				if (command == null) {
					sender.sendMessage("Unknown command");
				} else {
					command.execute(sender, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
				}
			}
		}
		plugin.onDisable();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** This stand-in fires no events, so a listener has nothing to hear. */
	public void registerEvents(Listener listener, Plugin plugin) {
	}

	private Player join(String name, ItemStack hand, List<String> permissions) {
		return new Player() {
			public String getName() {
				return name;
			}

			// Only the names listed on the join line count here; a Bukkit player also gets
			// permissions from their defaults and operator status.
			public boolean hasPermission(String permission) {
				return permissions.contains(permission);
			}

			public ItemStack getItemInHand() {
				return hand;
			}

			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}
		};
	}
}
