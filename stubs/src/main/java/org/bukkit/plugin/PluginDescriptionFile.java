// Stand-in for the Bukkit server API, not a Minecraft server.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {

    private final YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml")));

    public String getName() {
        return yaml.getString("name");
    }

    public String getVersion() {
        return yaml.getString("version");
    }

    public String getMain() {
        return yaml.getString("main");
    }

    public List<String> getAuthors() {
        // Reads only the author key and gives a list holding null if it is absent; Bukkit also
        // reads authors.
        return Collections.singletonList(yaml.getString("author"));
    }

    public Set<String> getCommands() {
        return yaml.getConfigurationSection("commands").getKeys(false);
    }
}
