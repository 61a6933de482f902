// Stand-in for a Minecraft server: plugin manager, console, and main
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private Listener listener;

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Keeps only the latest listener and ignores the plugin; Bukkit registers them all.
        this.listener = listener;
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Method method : listener.getClass().getMethods()) {
            // Calls handlers in reflection order, not by priority as Bukkit does.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
    }

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(null, in.nextLine());
            Bukkit.getServer().callEvent(chat);
            System.out.println(chat.getMessage());
        }
        plugin.onDisable();
        System.exit(0);
    }
}
