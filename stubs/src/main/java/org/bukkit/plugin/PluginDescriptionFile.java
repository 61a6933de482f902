// Stand-in for Bukkit's plugin.yml reader
package org.bukkit.plugin;

import java.io.IOException;
import java.util.Properties;

public class PluginDescriptionFile extends Properties {
    public PluginDescriptionFile() {
        try {
            // Parses plugin.yml as properties, not YAML like Bukkit.
            load(getClass().getResourceAsStream("/plugin.yml"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String getName() {
        return getProperty("name");
    }

    public String getVersion() {
        return getProperty("version");
    }
}
