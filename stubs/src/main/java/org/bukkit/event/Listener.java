// Stand-in of the Bukkit API (see README.md): a class whose @EventHandler methods handle events.
package org.bukkit.event;

public interface Listener {
}
