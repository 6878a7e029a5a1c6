// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

    /**
     * Replaced on every Server.main run, unlike Bukkit, whose setServer throws once a server is
     * set.
     */
    static Server server = new Server();
    private static final CommandSender console = new CommandSender("console");
    private static final World world = new World();

    public static Server getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static World getWorld(String name) {
        return name.equals(world.getName()) ? world : null;
    }
}
