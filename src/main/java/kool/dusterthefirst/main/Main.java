/*
 * Rewrites each player chat message so that every run of decimal digits goes up by one, then turns
 * &-prefixed color codes into chat colors, and reports on the console whether an update is
 * available. onEnable registers the chat listener and schedules tellUp on a repeating timer, and
 * onDisable calls tellUp once more. A chat message passes from onChat to processMessage, which
 * splits it into tokens with isParsable, increments the numeric ones with addOne and joins the
 * tokens back together.
 */
package kool.dusterthefirst.main;

import java.util.ArrayList;
import java.util.List;

import kool.dusterthefirst.main.update.Checker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
    private final String ID = "27256";
    private final String DOWNLOADURL = "https://www.spigotmc.org/resources/3cool5u.27256/";

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // The first run comes 200 ticks after enabling, about 10 seconds at 20 ticks per second,
        // and then repeats every 72000 ticks on the main server thread.
        new BukkitRunnable() {
            @Override
            public void run() {
                // Check Every Hour From When We Turn On
                tellUp();
            }
        }.runTaskTimer(this, 20L * 10, 72000);
    }

    @Override
    public void onDisable() {
        // Let Em Know How We Are
        tellUp();
    }

    /**
     * LOWEST priority runs this before listeners of higher priority, so they receive the rewritten
     * message.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onChat(AsyncPlayerChatEvent e) {
        // get Message, Format, And Player
        String message = e.getMessage();
        String format = e.getFormat();
        Player player = e.getPlayer();
        // Set The Message
        e.setMessage(processMessage(player, message, format));
    }

    /**
     * Numbers are incremented before color translation, so a color code digit shifts too: "&4hi"
     * becomes "&5hi" and is then colored with code 5.
     */
    private String processMessage(Player player, String message, String format) {
        // Filter Whole Message And Increment Whole Numbers In The Message
        // Splits The Message Into Single Characters
        String[] chars = message.split("");
        // Make A List For Said Message
        List<String> list = new ArrayList<String>();
        // temp gathers the current run of digits, and append records that the run is non-empty and
        // must still be added to the list.
        String temp = "";
        boolean append = false;
        // Tracing "a12b9" gives the tokens "a", "12", "b" and "9", and after addOne the joined
        // result is "a13b10".
        for (int i = 0; i < chars.length; i++) {
            if (isParsable(chars[i])) {
                temp += chars[i];
                append = true;
            } else {
                if (append)
                    list.add(temp);
                list.add(chars[i]);
                temp = "";
                append = false;
            }
        }
        // Keep A Number That Ends The Message
        if (append)
            list.add(temp);
        // Increment The Numbers In The List
        list = addOne(list);
        String processed = "";
        for (int i = 0; i < list.size(); i++) {
            processed += list.get(i);
        }
        // Return Our Fully Processed Message With Colored Chat Translated
        return ChatColor.translateAlternateColorCodes('&', processed);
    }

    public static List<String> addOne(List<String> list) {
        // Increment Every Whole Number In The List
        for (int x = 0; x < list.size(); x++) {
            // Non-numeric tokens, and digit runs too long for an int, throw here and are left
            // unchanged.
            try {
                int num = Integer.parseInt(list.get(x));
                num += 1;
                list.set(x, Integer.toString(num));
            } catch (NumberFormatException nfe) {
            }
        }
        return list;
    }

    /**
     * Returns true for any text that Integer.parseInt accepts. On the one-character tokens used
     * here, that means a single decimal digit, and a lone sign such as "-" is rejected.
     */
    public static boolean isParsable(String input) {
        boolean parsable = true;
        try {
            Integer.parseInt(input);
        } catch (NumberFormatException e) {
            parsable = false;
        }
        return parsable;
    }

    public static boolean sendConsoleAMsg(String s) {
        try {
            Bukkit.getServer().getConsoleSender().sendMessage(s);
            return true;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void tellUp() {
        // The fixed ID and the running plugin version are passed to Checker.needUpdate, and only
        // its boolean result decides which console message is sent.
        if (Checker.needUpdate(ID, getDescription().getVersion())) {
            sendConsoleAMsg(ChatColor.RED + "The Version Of " + getDescription().getName() + " You Are Running Is Out Of Date. There Is A New Version Available At " + DOWNLOADURL);
        } else {
            sendConsoleAMsg(ChatColor.GREEN + "The Version Of " + getDescription().getName() + " You Are Running Is Up To Date");
        }
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }
}
