// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;

public class Player extends CommandSender {

    private final boolean op;
    private boolean playedBefore;
    private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);

    public Player(String name, boolean op) {
        super(name);
        this.op = op;
    }

    public void join() throws Exception {
        Bukkit.getServer().getPluginManager().callEvent(new PlayerJoinEvent(this));
        playedBefore = true;
    }

    /**
     * Ignores the permission name and answers by operator status alone, unlike Bukkit.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
        // Prints the move; Bukkit's teleport sends no message.
        sendMessage("now at " + location);
    }
}
