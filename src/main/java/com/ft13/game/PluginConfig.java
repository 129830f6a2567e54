package com.ft13.game;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * This class manages the "config.yml"
 */
public class PluginConfig extends YamlConfiguration {
    private static PluginConfig instance;
    /**
     * The file path is fixed when the object is built, inside the plugin's data folder.
     */
    private final File configFile = new File(FT13Plugin.getPlugin(FT13Plugin.class).getDataFolder(), "config.yml");

    public static PluginConfig getInstance() {
        if (instance == null) {
            // Created lazily on the first call and shared by every later call.
            instance = new PluginConfig();
        }
        return instance;
    }

    /**
     * Every new instance reads config.yml from disk straight away.
     */
    public PluginConfig() {
        loadConfig();
    }

    // Loads the PluginConfig, creating the file first if it is missing
    public void loadConfig() {
        // Checks if there is a config-file
        if (!configFile.exists()) {
            // No file -> create new
            saveDefaultConfig();
        }

        // Load PluginConfig
        loadConfiguration(configFile);
        try {
            load(configFile);
        } catch (IOException | InvalidConfigurationException e) {
            // On a read error only a message is printed, and loading continues without stopping
            // the plugin.
            System.out.println("[ERROR] Error while loading config.yml");
        }
    }

    // Saves the PluginConfig to the file
    public void saveConfig() {
        try {
            save(configFile);
        } catch (IOException e) {
            // On a write error only a message is printed, and the values stay set in memory.
            System.out.println("[ERROR] Error while saving config.yml");
        }
    }

    // Reloads the PluginConfig
    public void reloadConfig() {
        loadConfig();
    }

    // Creates the PluginConfig file from the plugin resources and loads it
    public void saveDefaultConfig() {
        // Check if the config file doesn't exist
        if (!configFile.exists()) {
            // With false, an existing config.yml is never overwritten.
            FT13Plugin.getPlugin(FT13Plugin.class).saveResource("config.yml", false);
        }
        // loadConfig calls this only while the file is missing, so this nested load reads the
        // freshly written file.
        loadConfig();
    }
}
