// Stand-in of the Bukkit API (see README.md): who sends a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
