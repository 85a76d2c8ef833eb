// Stand-in for the Bukkit server that loads QualityChat, with a console, written from QualityChat's calls.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    PluginManager pluginManager = new PluginManager();
    Map<String, Player> players = new LinkedHashMap<String, Player>();
    CommandSender console = text -> System.out.println(text);
    JavaPlugin plugin;

    public Server(File plugins) throws Exception {
        // Each new Server replaces the static one, while Bukkit's setServer refuses a second
        // server; every test run builds a new one.
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(plugins, (String) yml.get("name"));
        for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        new Server(new File("plugins")).run(new Scanner(System.in));
    }

    public void run(Scanner in) throws Exception {
        String line;
        while(in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
            String[] words = line.split(" ");
            if(words[0].endsWith(":")) {
                chat(player(words[0].substring(0, words[0].length() - 1)), line.substring(words[0].length() + 1));
            }else if(words[0].equals("click")) {
                if(player(words[1]).open != null) {
                    pluginManager.callEvent(new InventoryClickEvent(player(words[1]), Integer.parseInt(words[2])));
                }
            }else if(words[0].equals("op")) {
                player(words[1]).op = true;
            }else {
                dispatchCommand(console, line);
            }
        }
        plugin.onDisable();
    }

    Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    void chat(Player player, String text) throws Exception {
        if(text.startsWith("/")) {
            dispatchCommand(player, text.substring(1));
        }else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
            pluginManager.callEvent(event);
            if(!event.isCancelled()) {
                broadcastMessage("<" + player.getName() + "> " + text);
            }
        }
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.commands.get(words[0].toLowerCase());
        if(command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Returns nothing and reaches every player plus the console, whereas Bukkit's returns the
     * recipient count.
     */
    public void broadcastMessage(String text) {
        for(Player player : players.values()) {
            player.sendMessage(text);
        }
        console.sendMessage(text);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
