// Stand-in of the Bukkit API (see README.md): a command that a player typed.
package org.bukkit.command;

public class Command {
    private final String label;

    public Command(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
