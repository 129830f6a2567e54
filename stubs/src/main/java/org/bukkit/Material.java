// Stand-in of the Bukkit API (see README.md): the item types FT13 uses.
package org.bukkit;

/**
 * Only two constants, where Bukkit's Material lists every block and item.
 */
public enum Material {
    SUGAR,
    DIAMOND_SWORD
}
