package com.ft13.game.listeners;

import com.ft13.game.FT13Plugin;
import com.ft13.game.GameState;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // Only deaths during a round count; any other death just respawns at the lobby.
        if (FT13Plugin.gameState != GameState.INGAME) {
            return;
        }
        // A killer's death only sets ENDING here and does not end the server.
        if (FT13Plugin.jasonPlayers.contains(e.getEntity().getName())) {
            FT13Plugin.gameState = GameState.ENDING;
        } else {
            // Removal from survivors also stops a rejoin, because JoinListener kicks unlisted
            // players.
            FT13Plugin.otherPlayers.remove(e.getEntity().getName());
            e.getEntity().kickPlayer(ChatColor.RED + "You've died!");
        }

        // No survivors left while the killer is still in the game
        if (FT13Plugin.otherPlayers.isEmpty() && !FT13Plugin.jasonPlayers.isEmpty()){
            endGame();
        }
    }

    public void endGame() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            p.kickPlayer(ChatColor.RED + "Jason has won the game!");
        }
        Bukkit.getServer().shutdown();
    }
}
