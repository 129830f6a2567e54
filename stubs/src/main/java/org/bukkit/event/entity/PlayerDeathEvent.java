// Stand-in of the Bukkit API (see README.md): a player has died.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Holds only the player, without Bukkit's drops or death message.
 */
public class PlayerDeathEvent {
    private final Player player;

    public PlayerDeathEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
