// Stand-in of the Bukkit API (see README.md): a stack of items, with its display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private String displayName;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public boolean hasItemMeta() {
        return displayName != null;
    }

    /** A copy: changes count once given back with setItemMeta. */
    public ItemMeta getItemMeta() {
        ItemMeta meta = new ItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
    }

    @Override
    public String toString() {
        // Gives "amount TYPE" plus the quoted name, not Bukkit's ItemStack{TYPE x amount} text.
        return amount + " " + type + (displayName == null ? "" : " \"" + displayName + "\"");
    }
}
