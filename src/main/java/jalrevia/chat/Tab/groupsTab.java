/*
 * Builds tab-completion suggestions for a group command from the group data in the static
 * configuration main.group. With one argument it offers the subcommand words. With two or more it
 * switches on the first argument and suggests bracketed group display names, chosen by whether the
 * sender is a member, owner or subowner. For edit, once a bracketed name has been typed, it
 * suggests mode words and then their values. For create it offers nothing and only sends an error
 * message when the typed name holds a forbidden symbol.
 */
package jalrevia.chat.Tab;

import jalrevia.chat.cmdf;
import jalrevia.chat.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;

public class groupsTab implements TabCompleter {

    /**
     * The argument is ignored, and all data is read from static fields on main at completion time.
     */
    public groupsTab(main main) {
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String s, String[] args) {
        // The configuration is fetched on every call, so changes to groups show up on the next
        // completion.
        FileConfiguration groups = main.group;
        List<String> co = new ArrayList<>();
        if (args.length == 1) {
            co.add("join");
            co.add("leave");
            co.add("info");
            co.add("list");
            co.add("create");
            co.add("edit");
            co.add("chat");
            co.add("delete");
        }
        if (args.length >= 2) {
            switch (args[0]) {
                case "info":
                    for (String key : groups.getKeys(false)) {
                        String display = groups.getString(key + ".name");
                        co.add("[" + display + "]");
                    }
                    break;
                case "chat":
                    // getKeys(true) yields nested paths such as "g1.players", so replacing
                    // "players" with "name" turns it into "g1.name", the display-name path of the
                    // same group.
                    for (String key : groups.getKeys(true)) {
                        if (key.contains("players") && groups.getStringList(key).contains(sender.getName())) {
                            String nameKey = key.replace("players", "name");
                            String display = groups.getString(nameKey);
                            co.add("[" + display + "]");
                        }
                    }
                    break;
                case "create":
                    String message = cmdf.SA2S(1, args);
                    // This runs on each completion request for create, so the error is sent while
                    // the name is still being typed, and no suggestions are added.
                    if (message.contains("[") || message.contains("]") || message.contains("\"") || message.contains("'") || message.contains("&")) {
                        sender.sendMessage(cmdf.C2T(main.message, "plugin.format.groups.errors.create.nosymbols"));

                    }
                    break;
                case "leave":
                    for (String key : groups.getKeys(true)) {
                        if (key.contains("players") && groups.getStringList(key).contains(sender.getName())) {
                            String nameKey = key.replace("players", "name");
                            String display = groups.getString(nameKey);
                            co.add("[" + display + "]");
                        }
                    }
                    break;
                case "edit":
                    // findName does not depend on the loop key, since message2 is the same on
                    // every pass; it stays true until the typed text after the subcommand starts
                    // with a bracket.
                    boolean findName = true;
                    for (String key : groups.getKeys(false)) {
                        String message2 = cmdf.SA2S(1, args).trim();
                        if (message2.startsWith("[")) {
                            findName = false;
                        }
                        if (findName) {
                            // Owners and subowners must also be members.
                            if (groups.getString(key + ".owner").equals(sender.getName()) && groups.getStringList(key + ".players").contains(sender.getName())) {
                                String display = groups.getString(key + ".name");
                                co.add("[" + display + "]");
                            } else if (groups.getStringList(key + ".subowner").contains(sender.getName()) && groups.getStringList(key + ".players").contains(sender.getName())) {
                                String display = groups.getString(key + ".name");
                                co.add("[" + display + "]");
                            }
                        } else {
                            // Only the group whose bracketed name was typed yields an empty or
                            // recognized mode. With "[Red] kick", group Red gives mode "kick",
                            // while for group Blue nothing is removed, so mode stays "[Red] kick"
                            // and matches no case.
                            String mode = message2.replace("[" + groups.getString(key + ".name") + "]", "").trim();
                            if (mode.trim().isEmpty()) {
                                co.add("close");
                                co.add("rename");
                                co.add("subowner");
                                co.add("unsubowner");
                                co.add("kick");
                                co.add("sending");
                            } else {
                                switch (mode) {
                                    case "kick":
                                    case "subowner":
                                        // Kick and subowner both suggest the group's members,
                                        // leaving out the sender.
                                        for (String player : groups.getStringList(key + ".players")) {
                                            if (!player.equals(sender.getName())) {
                                                co.add(player);
                                            }
                                        }
                                        break;
                                    case "unsubowner":
                                        for (String subowner : groups.getStringList(key + ".subowner")) {
                                            if (!subowner.equals(sender.getName())) {
                                                co.add(subowner);
                                            }
                                        }
                                        break;
                                    case "sending":
                                    // Both modes take a boolean value.
                                    case "close":
                                        co.add("true");
                                        co.add("false");
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case "delete":
                    for (String key : groups.getKeys(true)) {
                        // Any nested path containing "owner" whose string value equals the
                        // sender's name counts; "g1.owner" maps to "g1.name".
                        if (key.contains("owner") && groups.getString(key).equals(sender.getName())) {
                            String nameKey = key.replace("owner", "name");
                            String display = groups.getString(nameKey);
                            co.add("[" + display + "]");
                        }
                    }
                    break;
                case "join":
                    for (String key : groups.getKeys(true)) {
                        // Join offers only groups whose players list does not yet include the
                        // sender.
                        if (key.contains("players") && !groups.getStringList(key).contains(sender.getName())) {
                            String nameKey = key.replace("players", "name");
                            String display = groups.getString(nameKey);
                            co.add("[" + display + "]");
                        }
                    }
                    break;
            }
        }
        // Returns an empty list when the subcommand is unknown or nothing matches.
        return co;
    }
}
