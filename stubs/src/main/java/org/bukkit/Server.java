// Stand-in for the Bukkit server API, not a Minecraft server: its main loads the plug-in and hands it typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Players start empty on each run. Lines are "join NAME" (any third word makes an operator,
     * and a repeat reuses the player), "tp NAME x y z yaw pitch", or "SENDER COMMAND args", where
     * SENDER console means the console.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            if (words[0].equals("join")) {
                players.computeIfAbsent(words[1], name -> new Player(name, words.length > 2)).join();
            } else if (words[0].equals("tp")) {
                double[] v = Arrays.stream(words, 2, 7).mapToDouble(Double::parseDouble).toArray();
                players.get(words[1]).teleport(new Location(Bukkit.getWorld("world"), v[0], v[1], v[2], (float) v[3], (float) v[4]));
            } else {
                plugin.getCommand(words[1]).execute(words[0].equals("console") ? Bukkit.getConsoleSender() : players.get(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
