/*
 * Fetches the first line from the update base URL plus the resource id, and reports an update
 * whenever that line differs from the given version.
 */
package kool.dusterthefirst.main.update;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class Checker {
    public static boolean needUpdate(String id, String version) {
        // Ask Spigot For The Newest Version
        try (Scanner reply = new Scanner(new URL(System.getProperty("update.url", "https://api.spigotmc.org/legacy/update.php?resource=") + id).openStream())) {
            return !reply.nextLine().equals(version);
        } catch (IOException e) {
            // Any I/O failure reports no update.
            return false;
        }
    }
}
