// Stand-in for the Bukkit API, written from QualityChat's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    public File dataFolder;
    public Map<String, Command> commands = new HashMap<String, Command>();
    FileConfiguration config;

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public FileConfiguration getConfig() {
        if(config == null) {
            config = new FileConfiguration();
            File file = new File(dataFolder, "config.yml");
            try {
                // Copies the jar defaults into the values, so saveConfig writes them to disk too;
                // Bukkit keeps them as defaults that saving leaves out unless copyDefaults is on.
                config.load(getClass().getResourceAsStream("/config.yml"));
                if(file.exists()) {
                    config.load(new FileInputStream(file));
                }
            }catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if(!file.exists()) {
            dataFolder.mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            }catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        }catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
