// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

/**
 * This has only a few of the methods of Bukkit's FileConfiguration.
 */
public class FileConfiguration {

    private final YamlConfiguration yaml;

    public FileConfiguration(YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public void set(String path, Object value) {
        yaml.set(path, value);
    }

    public double getDouble(String path) {
        return yaml.getDouble(path);
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    public void save(File file) throws IOException {
        yaml.save(file);
    }

    public YamlConfigurationOptions options() {
        return yaml.options();
    }
}
