/*
 * Routes each joining player by the shared FT13Plugin.gameState. In the lobby phase it teleports
 * them to the configured lobby point. During a round it kicks anyone who is in neither
 * jasonPlayers nor otherPlayers.
 */
package com.ft13.game.listeners;

import com.ft13.game.FT13Plugin;
import com.ft13.game.GameState;
import com.ft13.game.PluginConfig;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        new PluginConfig();
        PluginConfig config = PluginConfig.getInstance();

        if (FT13Plugin.gameState == GameState.LOBBY) {
            // If any of the three lobby coordinates is unset, the player stays where they spawned.
            if (config.getString("lobby-x") == null || config.getString("lobby-y") == null || config.getString("lobby-z") == null) {
                return;
            }
            Location loc = new Location(Bukkit.getServer().getWorld(config.getString("world")), config.getDouble("lobby-x"), config.getDouble("lobby-y"), config.getDouble("lobby-z"));
            e.getPlayer().teleport(loc);
        }

        if (FT13Plugin.gameState == GameState.INGAME) {
            // Players already in the round, on either side, are let back in.
            if (FT13Plugin.jasonPlayers.contains(e.getPlayer().getName())) {
                return;
            }
            if (FT13Plugin.otherPlayers.contains(e.getPlayer().getName())) {
                return;
            }

            // The empty join message keeps a rejected player from being announced.
            e.setJoinMessage("");
            e.getPlayer().kickPlayer(ChatColor.RED + "A game is currently in progress!\nPlease join when it's done!");
        }
    }
}
