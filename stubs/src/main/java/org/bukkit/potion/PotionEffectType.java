// Stand-in of the Bukkit API (see README.md): the potion effects FT13 gives.
package org.bukkit.potion;

/**
 * Bukkit's type is no enum.
 */
public enum PotionEffectType {
    SPEED,
    SLOW,
    INVISIBILITY
}
