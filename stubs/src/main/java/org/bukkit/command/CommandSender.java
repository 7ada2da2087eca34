package org.bukkit.command;

// Stand-in for Bukkit's CommandSender: whoever types a command.
public interface CommandSender {
    /**
     * Bukkit's CommandSender declares many more methods; this stub keeps only these two.
     */
    String getName();

    void sendMessage(String message);
}
