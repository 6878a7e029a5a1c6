/*
 * Handles /simplehub for players holding simplehub.admin: "sethub" saves the player's current
 * position as the hub, "firstjoin" toggles whether new players are sent to the hub, and any other
 * argument or argument count prints the help page. Both settings live in the plugin's config,
 * which /hub and the join listener read.
 */
package de.evbeto.simplehub.commands;

import de.evbeto.simplehub.SimpleHub;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SimpleHubCommand implements CommandExecutor {

    SimpleHub simplehub;

    public SimpleHubCommand(SimpleHub simplehub) {
        this.simplehub = simplehub;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){   // simplehub

        if(sender instanceof Player){
            Player player = (Player)sender;
            if( player.hasPermission("simplehub.admin")){
                // Only exactly one argument is accepted; no arguments or extra ones fall through
                // to the help page.
                if(args.length == 1){
                    if(args[0].equalsIgnoreCase("sethub")){
                        Location hub = player.getLocation();
                        // Stores position, world, yaw and pitch under SimpleHub.hub and saves
                        // config.yml right away.
                        SimpleHub.getInstance().setLocation(SimpleHub.getInstance().getConfig(), new File(SimpleHub.getInstance().getDataFolder(), "config.yml"), "SimpleHub.hub", hub);
                        player.sendMessage(simplehub.getPrefix() + "\u00A7aThe hub was successfully set on your location!");
                    }else if(args[0].equalsIgnoreCase("firstjoin")){
                        // The message reports the state after the toggle: if the flag is false,
                        // the player is told it is activated and true is stored.
                        boolean enabled = simplehub.getConfig().getBoolean("SimpleHub.firstjoin");
                        if(enabled){
                            player.sendMessage(simplehub.getPrefix() + "\u00A7cTeleport on firstjoin is now deactivated!");
                        }else{
                            player.sendMessage(simplehub.getPrefix() + "\u00A7aTeleport on firstjoin is now activated!");
                        }
                        simplehub.getConfig().set("SimpleHub.firstjoin", !enabled);
                        // Saving makes the toggle survive a restart; without it only the in-memory
                        // config would change.
                        simplehub.saveConfig();
                    }else{
                        getCommandMsg(player);
                    }
                }else{
                    getCommandMsg(player);
                }
            }else{
                player.sendMessage(simplehub.getPrefix() + "\u00A7cI'm sorry, but you do not have permission to perform this command. Please contact the server administrators if you believe that is in error.");
            }

        }else{
            sender.sendMessage(simplehub.getPrefix() + "\u00A7cYou must be a player to use this command!");
        }

        return true;
    }

    /**
     * Prints the help page; get(0) needs the plugin description to list at least one author, or it
     * throws.
     */
    public void getCommandMsg(Player player){
        player.sendMessage("");
        player.sendMessage(simplehub.getPrefix() + "\u00A79" + simplehub.getDescription().getName() + "-Commands \u00A78| \u00A76Version\u00A78: \u00A7e" + simplehub.getDescription().getVersion()  + " \u00A76by \u00A7a" + simplehub.getDescription().getAuthors().get(0));
        player.sendMessage("\u00A7e/simplehub \u00A78- \u00A77Shows this page");
        player.sendMessage("\u00A7e/simplehub sethub \u00A78- \u00A77Set the hub-location to your current location");
        player.sendMessage("\u00A7e/simplehub firstjoin \u00A78- \u00A77Enable/Disable teleport to hub on first join");
        player.sendMessage("");
    }
}
