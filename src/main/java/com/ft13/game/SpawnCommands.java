package com.ft13.game;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

/**
 * This class saves the current player's location to "config.yml"
 */
public class SpawnCommands {
    // Saves the LOBBY spawnlocation to the config file
    public static void setLobbySpawn(Player player) {
        // Every setter below writes into the shared instance returned by getInstance.
        PluginConfig config = new PluginConfig().getInstance();

        // Get current coordinates
        double x = player.getLocation().getX();
        double y = player.getLocation().getY();
        double z = player.getLocation().getZ();
        // Only x, y, z and the world name are stored. Yaw and pitch are not kept.
        String world = player.getLocation().getWorld().getName();

        // Save coordinates to the config
        config.set("lobby-x", x);
        config.set("lobby-y", y);
        config.set("lobby-z", z);
        // All four setters share the "world" key, so the last one called sets the world for every
        // spawn.
        config.set("world", world);
        // Saving writes the whole in-memory config, including keys set by the other setters.
        config.saveConfig();

        // Information
        player.sendMessage(ChatColor.GREEN + "Successfully set lobby spawn!");
    }

    // Saves the GUN spawnlocation to the config file
    public static void setGunSpawn(Player player) {
        PluginConfig config = new PluginConfig().getInstance();

        // Get current coordinates
        double x = player.getLocation().getX();
        double y = player.getLocation().getY();
        double z = player.getLocation().getZ();
        String world = player.getLocation().getWorld().getName();

        // Save coordinates to the config
        config.set("gun-x", x);
        config.set("gun-y", y);
        config.set("gun-z", z);
        config.set("world", world);
        config.saveConfig();

        // Information
        player.sendMessage(ChatColor.GREEN + "Successfully set gun spawn!");
    }

    // Saves the JASON spawnlocation to the config file
    public static void setJasonSpawn(Player player) {
        PluginConfig config = new PluginConfig().getInstance();

        // Get current coordinates
        double x = player.getLocation().getX();
        double y = player.getLocation().getY();
        double z = player.getLocation().getZ();
        String world = player.getLocation().getWorld().getName();

        // Save coordinates to the config
        config.set("jason-x", x);
        config.set("jason-y", y);
        config.set("jason-z", z);
        config.set("world", world);
        config.saveConfig();

        // Information
        player.sendMessage(ChatColor.GREEN + "Successfully set jason spawn!");
    }

    // Saves the GAME spawnlocation to the config file
    public static void setGameSpawn(Player player) {
        PluginConfig config = new PluginConfig().getInstance();

        // Get current coordinates
        double x = player.getLocation().getX();
        double y = player.getLocation().getY();
        double z = player.getLocation().getZ();
        String world = player.getLocation().getWorld().getName();

        // Save coordinates to the config
        config.set("spawn-x", x);
        config.set("spawn-y", y);
        config.set("spawn-z", z);
        config.set("world", world);
        config.saveConfig();

        // Information
        player.sendMessage(ChatColor.GREEN + "Successfully set game spawn!");
    }
}
