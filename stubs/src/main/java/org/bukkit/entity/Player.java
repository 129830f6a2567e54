// Stand-in of the Bukkit API (see README.md): a player on the stand-in server; what they see is printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    private final String name;
    private final PlayerInventory inventory;
    private Location location;
    private boolean op;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
        inventory = new PlayerInventory(name);
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** Operators have every permission, other players none. */
    @Override
    public boolean hasPermission(String permission) {
        // Non-operators hold no permission here, whereas in Bukkit they hold every permission
        // whose default is true.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().log(name + " sees: " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    /** At 0 the player dies; one still online afterwards respawns. */
    public void setHealth(double health) {
        Server server = Bukkit.getServer();
        server.log(name + "'s health is set to " + health);
        if (health > 0) {
            return;
        }
        server.getPluginManager().callEvent(new PlayerDeathEvent(this));
        // The respawn follows at once, whereas in Bukkit a dead player respawns only when the
        // client asks to.
        if (server.getOnlinePlayers().contains(this)) {
            PlayerRespawnEvent respawn = new PlayerRespawnEvent(this, server.getWorld("world").getSpawnLocation());
            server.getPluginManager().callEvent(respawn);
            teleport(respawn.getRespawnLocation());
        }
    }

    public void setFoodLevel(int level) {
        Bukkit.getServer().log(name + "'s food level is set to " + level);
    }

    public void addPotionEffect(PotionEffect effect) {
        Bukkit.getServer().log(name + " gets " + effect);
    }

    public void teleport(Location location) {
        this.location = location;
        Bukkit.getServer().log(name + " is teleported to " + location);
    }

    public void kickPlayer(String message) {
        Bukkit.getServer().log(name + " is kicked: " + message);
        // The player quits with no kick event, whereas Bukkit fires PlayerKickEvent before the
        // player leaves.
        Bukkit.getServer().quit(this);
    }
}
