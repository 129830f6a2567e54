// Stand-in of the Bukkit API (see README.md): the server's one world.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        // Always 0 64 0, whereas Bukkit returns the world's configured spawn.
        return new Location(this, 0, 64, 0);
    }

    public void dropItem(Location location, ItemStack item) {
        Bukkit.getServer().log(item + " dropped at " + location);
    }
}
