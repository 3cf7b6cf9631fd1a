// Stand-in for a Minecraft server, running one plug-in for console players.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File plugins;
	private final PluginManager pluginManager = new PluginManager();
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> players = new HashMap<>();
	// The data folder of the plug-in being enabled.
	public File dataFolder;

	public Server(File folder) {
		plugins = new File(folder, "plugins");
		plugins.mkdirs();
		// This replaces any earlier server, and the test's second start() relies on that; Bukkit's
		// setServer throws once a server is set.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public JavaPlugin enable(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		dataFolder = new File(plugins, (String) description.get("name"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	// join NAME, op NAME, death NAME [KILLER] or NAME /COMMAND [ARGS...]
	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "join":
			players.put(words[1], new Player(words[1]));
			pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
			break;
		case "op":
			players.get(words[1]).op = true;
			break;
		case "death":
			Player player = players.get(words[1]);
			player.killer = words.length > 2 ? players.get(words[2]) : null;
			pluginManager.callEvent(new PlayerDeathEvent(player));
			break;
		default:
			String label = words[1].substring(1);
			Command command = commands.get(label);
			// On false, the stub sends only /label and ignores any usage text in plugin.yml, which
			// Bukkit would send instead.
			if (!command.executor.onCommand(players.get(words[0]), command, label, Arrays.copyOfRange(words, 2, words.length))) {
				players.get(words[0]).sendMessage("/" + label);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.enable(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.run(console.nextLine());
		}
	}
}
