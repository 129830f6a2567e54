package com.ft13.game;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * This class loads the config.yml and grabs a random entry from the player list.
 * Then it saves the jason's name (used in {@link FT13Plugin})
 */
public class PlayerSelector {
    public static void selectRandomPlayer() {
        // Loads the config file
        new PluginConfig();
        PluginConfig.getInstance();

        // Adds all online players to the innocent players
        for (Player plr : Bukkit.getServer().getOnlinePlayers()) {
            // Every online player is added here, including the one picked next.
            FT13Plugin.otherPlayers.add(plr.getName());
        }

        // Selects a random player (Jason)
        List<Player> players = (List<Player>) Bukkit.getServer().getOnlinePlayers();
        // At least one player must be online, because nextInt throws when the size is zero.
        Player randomPlayer = players.get(ThreadLocalRandom.current().nextInt(players.size()));

        // Removes jason's name from the innocent players & adds the name to jasonPlayers
        FT13Plugin.otherPlayers.remove(randomPlayer.getName());
        // Exactly one name moves from otherPlayers to jasonPlayers per call.
        FT13Plugin.jasonPlayers.add(randomPlayer.getName());
    }

}
