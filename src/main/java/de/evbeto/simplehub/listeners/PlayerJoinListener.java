/*
 * Sends players joining for the first time to the stored hub when the SimpleHub.firstjoin flag is
 * true.
 */
package de.evbeto.simplehub.listeners;

import de.evbeto.simplehub.SimpleHub;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void on(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        // Returning players are skipped, so the hub teleport happens only on a player's first
        // join.
        if (!player.hasPlayedBefore()) {
            boolean teleportOnFirstJoin = SimpleHub.getInstance().getConfig().getBoolean("SimpleHub.firstjoin");
            if (teleportOnFirstJoin) {
                Location hub = SimpleHub.getInstance().getLocation(SimpleHub.getInstance().getConfig(), new File(SimpleHub.getInstance().getDataFolder(), "config.yml"), "SimpleHub.hub");
                // If the hub cannot be read, the player stays where they joined.
                if (hub != null) {
                    player.teleport(hub);
                }
            }
        }
    }

}
