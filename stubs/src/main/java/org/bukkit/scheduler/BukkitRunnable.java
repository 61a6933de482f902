// Stand-in for Bukkit's timer, in 50 ms ticks
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // Uses a new thread, not the main one.
        Executors.newSingleThreadScheduledExecutor().scheduleWithFixedDelay(this, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }
}
