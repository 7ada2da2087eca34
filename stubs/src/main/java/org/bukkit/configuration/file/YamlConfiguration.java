package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's YamlConfiguration: a configuration loaded from a YAML file with SnakeYAML.
public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                Object data = new Yaml().load(in);
                if (data instanceof Map) {
                    config.root = (Map<?, ?>) data;
                }
            } catch (IOException e) {
                // Bukkit logs read and parse errors and still returns the configuration; this stub
                // throws them.
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
