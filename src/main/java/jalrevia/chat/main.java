/*
 * Entry point of the plug-in: on enable it copies the bundled messages.yml out once, loads
 * groups.yml and messages.yml into public static fields, and attaches the tab completer to the
 * groups command.
 */
package jalrevia.chat;

import jalrevia.chat.Tab.groupsTab;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public static FileConfiguration group;
    public static FileConfiguration message;

    @Override
    public void onEnable() {
        // Passing false keeps an existing messages.yml, so edits to it survive restarts;
        // groups.yml is never copied out and loads as an empty configuration until it exists.
        saveResource("messages.yml", false);
        group = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "groups.yml"));
        message = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
        // The groups command must be declared in plugin.yml, or getCommand returns null and
        // enabling fails.
        getCommand("groups").setTabCompleter(new groupsTab(this));
    }
}
