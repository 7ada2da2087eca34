package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and completes typed lines through it.
public class StandInServer {
    private final JavaPlugin plugin;

    public StandInServer(File folder) throws Exception {
        Map<?, ?> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) command, new PluginCommand());
        }
        plugin.onEnable();
    }

    // Completes a line such as "/groups edit [Team] kick " as the sender types it.
    public List<String> complete(CommandSender sender, String line) {
        String[] parts = line.substring(1).split(" ", 2);
        String[] args = parts.length > 1 ? parts[1].split(" ", -1) : new String[0];
        // The command is looked up by the exact typed name, with none of the lowercasing or
        // aliases a Bukkit server applies, so any other name gets null from getCommand and this
        // throws.
        return plugin.getCommand(parts[0]).tabComplete(sender, parts[0], args);
    }

    // Reads "<player> /<command> <args>" lines and prints each completion list.
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] typed = line.split(" ", 2);
            CommandSender player = new CommandSender() {
                public String getName() {
                    return typed[0];
                }

                public void sendMessage(String message) {
                    System.out.println(message);
                }
            };
            System.out.println(server.complete(player, typed[1]));
        }
    }
}
