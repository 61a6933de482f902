// Stand-in for Bukkit's chat colours
package org.bukkit;

public final class ChatColor {
    public static final String RED = "\u00a7c", GREEN = "\u00a7a";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Bukkit lowercases the code letter; this stub doesn't.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }
}
