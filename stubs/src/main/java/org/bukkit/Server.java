package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server, not the real one: loads the plug-in named by plugin.yml, enables it,
 * then reads commands from standard input: typed by the console, or after a '/' by one online player,
 * whose name is the first argument.
 */
public class Server {

    private final Player player;

    private Server(Player player) {
        this.player = player;
    }

    /** Sends the message to the console and to the online player. */
    public void broadcastMessage(String message) {
        System.out.println(message);
        player.sendMessage(message);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", (String) description.get("name"));
        Player player = new Player(args[0]);
        Bukkit.server = new Server(player);
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            String label = words[0].replaceFirst("^/", "");
            CommandSender sender = words[0].startsWith("/") ? player : () -> "CONSOLE";
            if (commands.keySet().stream().anyMatch(label::equalsIgnoreCase)) {
                plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
            } else {
                sender.sendMessage("Unknown command: /" + label);
            }
        }
    }
}
