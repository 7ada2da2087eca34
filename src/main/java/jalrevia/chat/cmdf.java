/*
 * Static helpers for command code: rebuilding free text from arguments, and reading a configured
 * message with its & color codes translated.
 */
package jalrevia.chat;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class cmdf {

    // Joins the args from index start on with single spaces.
    public static String SA2S(int start, String[] args) {
        // A start equal to args.length gives an empty string, and a larger or negative start
        // throws.
        return String.join(" ", Arrays.copyOfRange(args, start, args.length));
    }

    // The message at path, with its & color codes translated.
    public static String C2T(FileConfiguration config, String path) {
        return ChatColor.translateAlternateColorCodes('&', config.getString(path));
    }
}
