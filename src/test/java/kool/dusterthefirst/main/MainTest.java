/*
 * Drives the plugin through the Bukkit stubs. One test enables it and routes a chat line through
 * the stub server. The other captures standard output around two disables, first with a reachable
 * update source and then with an unreachable one.
 */
package kool.dusterthefirst.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class MainTest {
    @Test
    public void chatAddsOne() throws Exception {
        new Main().onEnable();
        AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(null, "&cx-1=0 &z 99999999999 9");
        Bukkit.getServer().callEvent(chat);
        // In the expected message &c becomes §c and &z stays as it is. The numbers 1, 0 and 9 each
        // gain one, while 99999999999 is left unchanged.
        assertEquals("\u00a7cx-2=1 &z 99999999999 10", chat.getMessage());
    }

    @Test
    public void updateNotice() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setProperty("update.url", "file:stubs/spigot/");
        new Main().onDisable();
        System.setProperty("update.url", "http://localhost:1/");
        new Main().onDisable();
        System.setOut(console);
        assertEquals("\u00a7cThe Version Of 3cool5u You Are Running Is Out Of Date. There Is A New Version Available At https://www.spigotmc.org/resources/3cool5u.27256/\n"
                + "\u00a7aThe Version Of 3cool5u You Are Running Is Up To Date\n", out.toString());
    }
}
