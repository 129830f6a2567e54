/*
 * Sends every respawning player, in any game state, to the lobby point built from the config's
 * world, lobby-x, lobby-y and lobby-z keys.
 */
package com.ft13.game.listeners;

import com.ft13.game.PluginConfig;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class RespawnListener implements Listener {
    @EventHandler
    public void onRespawn (PlayerRespawnEvent e) {
        // Placing the spawn location, so that players always spawn in the right location
        new PluginConfig();
        PluginConfig config = PluginConfig.getInstance();
        // These are the same keys JoinListener reads, so joins and respawns land on one point.
        Location loc = new Location(Bukkit.getServer().getWorld(config.getString("world")), config.getDouble("lobby-x"), config.getDouble("lobby-y"), config.getDouble("lobby-z"));
        e.setRespawnLocation(loc);
    }
}
