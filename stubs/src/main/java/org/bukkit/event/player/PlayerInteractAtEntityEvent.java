// Stand-in of the Bukkit API (see README.md): a player right-clicks another player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractAtEntityEvent extends PlayerEvent {
    private final Player clicked;

    public PlayerInteractAtEntityEvent(Player player, Player clicked) {
        super(player);
        this.clicked = clicked;
    }

    /**
     * Returns a Player; Bukkit's returns an Entity.
     */
    public Player getRightClicked() {
        return clicked;
    }
}
