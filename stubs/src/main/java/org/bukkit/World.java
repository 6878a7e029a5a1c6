// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit;

public class World {

    public String getName() {
        // Every world is named world here, while Bukkit worlds carry their own names.
        return "world";
    }
}
