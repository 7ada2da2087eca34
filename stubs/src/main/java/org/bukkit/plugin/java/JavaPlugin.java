package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;

// Stand-in for Bukkit's JavaPlugin: a plug-in's data folder, commands and bundled resources.
public abstract class JavaPlugin {
    File dataFolder;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        // Bukkit logs a warning when it skips an existing file; this stub skips it silently.
        if (replace || !out.exists()) {
            out.getParentFile().mkdirs();
            // A resource missing from the class path reaches Files.copy as null and throws
            // NullPointerException, where Bukkit throws IllegalArgumentException.
            try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
