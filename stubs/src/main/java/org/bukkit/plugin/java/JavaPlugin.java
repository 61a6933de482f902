// Stand-in for Bukkit's plug-in base class
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginDescriptionFile getDescription() {
        // Rereads plugin.yml on every call; Bukkit keeps one.
        return new PluginDescriptionFile();
    }
}
