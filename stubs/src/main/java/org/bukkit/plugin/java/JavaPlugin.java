// Stand-in of the Bukkit API (see README.md): the plug-in's main class, as the server loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
    private static JavaPlugin plugin;
    private File dataFolder;

    /** Called by the server before onEnable, with plugins/NAME. */
    public void init(File dataFolder) {
        this.dataFolder = dataFolder;
        plugin = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Returns whichever plugin last called init, cast to the type, where Bukkit finds the
        // plugin by the class's loader.
        return type.cast(plugin);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** Copies a resource out of the plug-in's jar into the data folder. */
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        if (file.exists() && !replace) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public YamlConfiguration getConfig() {
        // Rereads config.yml on every call, while Bukkit keeps one loaded config until
        // reloadConfig.
        return YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }
}
