/*
 * Handles /hub: a player holding simplehub.use is teleported to the location stored under
 * SimpleHub.hub, with a message for an unset hub, missing permission or a non-player sender.
 */
package de.evbeto.simplehub.commands;

import de.evbeto.simplehub.SimpleHub;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubCommand implements CommandExecutor {

    SimpleHub simplehub;

    public HubCommand(SimpleHub simplehub) {
        this.simplehub = simplehub;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){      // hub

        if(sender instanceof Player){
            Player player = (Player)sender;
            if (player.hasPermission("simplehub.use")){
                // Reads the hub from the config the plugin holds in memory, the same one
                // setLocation writes to.
                Location hub = SimpleHub.getInstance().getLocation(SimpleHub.getInstance().getConfig(), new File(SimpleHub.getInstance().getDataFolder(), "config.yml"), "SimpleHub.hub");
                // A null here means getLocation threw while reading the keys.
                if (hub != null) {
                    player.teleport(hub);
                    player.sendMessage(simplehub.getPrefix() + "\u00A7aYou was teleported to the hub!");
                }else{
                    player.sendMessage(simplehub.getPrefix() + "\u00A7cThe hub is not set!");
                }
            }else{
                player.sendMessage(simplehub.getPrefix() + "\u00A7cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that is in error.");
            }

        }else{
            sender.sendMessage(simplehub.getPrefix() + "\u00A7cYou must be a player to use this command!");
        }
        // Returning true in every branch stops Bukkit from printing the command's usage text.
        return true;
    }
}
