// Stand-in for a Bukkit server: loads the plug-in named by plugin.yml and drives it from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World();
	private final ConsoleCommandSender console = message -> System.out.println(message);
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		new Server().run(new File("plugins"), new BufferedReader(new InputStreamReader(System.in)));
	}

	public void run(File plugins, BufferedReader in) throws Exception {
		// Unlike a real Bukkit server, which scans the plugins folder for jars, this stub loads
		// only the single plugin.yml on its classpath and instantiates its main class directly.
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length == 5 && words[0].equals("kill")) {
				Location location = new Location(world, Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				pluginManager.callEvent(new PlayerDeathEvent(new Player(words[1], location)));
			} else if (words.length > 1) {
				CommandSender sender = words[0].equals("console") ? console : new Player(words[0], null);
				Command command = commands.get(words[1]);
				if (command == null) {
					sender.sendMessage("Unknown command: " + words[1]);
				} else {
					command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
}
