package org.bukkit.command;

import java.util.List;

// Stand-in for Bukkit's PluginCommand: a command of plugin.yml and its tab completer.
public class PluginCommand extends Command {
    private TabCompleter completer;

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // With no completer set this throws, unlike Bukkit, which falls back to suggesting online
        // player names.
        return completer.onTabComplete(sender, this, alias, args);
    }
}
