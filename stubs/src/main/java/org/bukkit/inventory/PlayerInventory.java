// Stand-in of the Bukkit API (see README.md): a player's items; the first is the one in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<ItemStack>();
    private final String owner;

    public PlayerInventory(String owner) {
        this.owner = owner;
    }

    public void clear() {
        items.clear();
    }

    public void addItem(ItemStack item) {
        // Appends with no stacking or limit; Bukkit's addItem returns leftovers.
        items.add(item);
        Bukkit.getServer().log(owner + " is given " + item);
    }

    public ItemStack getItemInHand() {
        return items.isEmpty() ? null : items.get(0);
    }
}
