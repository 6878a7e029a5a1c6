/*
 * Main plugin class: on enable it stores itself in a static field, loads the config and registers
 * the join listener and both command executors, which reach config and helpers through it.
 * setLocation and getLocation keep a location as six keys under one config path.
 */
package de.evbeto.simplehub;

import de.evbeto.simplehub.commands.HubCommand;
import de.evbeto.simplehub.commands.SimpleHubCommand;
import de.evbeto.simplehub.listeners.PlayerJoinListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleHub extends JavaPlugin {

    /**
     * Set in onEnable before listeners and commands are registered, since their handlers read it
     * through getInstance.
     */
    public static SimpleHub instance;

    @Override
    public void onEnable() {
        instance = this;
        loadConfig();

        //EventListener
        registerListener(new PlayerJoinListener());

        //Commands
        getCommand("simplehub").setExecutor(new SimpleHubCommand(this));
        getCommand("hub").setExecutor(new HubCommand(this));

        Bukkit.getConsoleSender().sendMessage(getPrefix() + "\u00A76" + this.getDescription().getName() + " v" + this.getDescription().getVersion() + " \u00A7ahas been activated");
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(getPrefix() + "\u00A76" + this.getDescription().getName() + " v" + this.getDescription().getVersion() + " \u00A7chas been deactivated");
    }

    public void loadConfig() {
        // Writes the bundled config.yml only when none exists yet; copyDefaults then adds bundled
        // keys missing from the file on the next save.
        saveDefaultConfig();
        getConfig().options().copyDefaults(true);
    }

    public void registerListener(Listener listener) {
        getServer().getPluginManager().registerEvents(listener, this);
    }

    public static SimpleHub getInstance() {
        return instance;
    }

    public String getPrefix() {
        return "\u00A79SimpleHub\u00A78> \u00A7r";
    }

    /**
     * Writes x, y, z, yaw, pitch and world name under locationname (for example "SimpleHub.hub"
     * gives "SimpleHub.hub.x") and saves cfg to file; a failed save is only printed, so the values
     * stay set in memory.
     */
    public void setLocation(FileConfiguration cfg, File file, String locationname, Location location) {
        cfg.set(locationname + ".x", location.getX());
        cfg.set(locationname + ".y", location.getY());
        cfg.set(locationname + ".z", location.getZ());
        cfg.set(locationname + ".yaw", location.getYaw());
        cfg.set(locationname + ".pitch", location.getPitch());
        cfg.set(locationname + ".world", location.getWorld().getName());
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Location getLocation(FileConfiguration cfg, File file, String locationname) {
        Location location;
        try {
            double x = cfg.getDouble(locationname + ".x");
            double y = cfg.getDouble(locationname + ".y");
            double z = cfg.getDouble(locationname + ".z");
            // Yaw and pitch are read back as doubles and narrowed to the float that Location
            // expects.
            float yaw = (float) cfg.getDouble(locationname + ".yaw");
            float pitch = (float) cfg.getDouble(locationname + ".pitch");
            World world = Bukkit.getWorld(cfg.getString(locationname + ".world"));
            location = new Location(world, x, y, z);
            location.setPitch(pitch);
            location.setYaw(yaw);
        } catch (Exception e) {
            location = null;
        }
        return location;
    }
}
