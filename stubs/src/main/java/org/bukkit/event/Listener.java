// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit.event;

public interface Listener {
}
