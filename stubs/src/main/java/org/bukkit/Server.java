// Stand-in of a Minecraft server running the Bukkit API (see README.md): it loads one plug-in through its
// plugin.yml and takes the players' actions as console lines; what players see and the world shows is printed.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Player> players = new ArrayList<Player>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World("world");
    private final File pluginsFolder;
    private final PrintStream out;
    private JavaPlugin plugin;
    private Set<String> commands;
    private boolean stopped;

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.server = this;
    }

    /** Loads the plug-in jar named first, then runs console lines until end of input or shutdown. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), System.out);
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!server.stopped && (line = in.readLine()) != null) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                server.log("Cannot run \"" + line + "\": " + e);
            }
        }
    }

    /** Reads plugin.yml from the loader, creates the plug-in's main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = ((Map<String, Object>) description.get("commands")).keySet();
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        // onEnable is called directly with no onLoad before it, whereas Bukkit calls onLoad before
        // enabling a plug-in.
        plugin.onEnable();
        log("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** Runs one console line: see README.md for the lines. */
    public void console(String line) {
        String[] words = line.trim().split(" +");
        if (stopped || words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("wait")) {
            for (int tick = 0; tick < 20 * Integer.parseInt(words[1]) && !stopped; tick++) {
                scheduler.tick();
            }
        } else if (words[0].equals("join")) {
            Player player = new Player(words[1], world.getSpawnLocation());
            players.add(player);
            PlayerJoinEvent join = new PlayerJoinEvent(player, words[1] + " joined the game");
            pluginManager.callEvent(join);
            if (!join.getJoinMessage().isEmpty()) {
                log(join.getJoinMessage());
            }
        } else {
            Player player = online(words[1]);
            switch (words[0]) {
            case "op":
                player.setOp(true);
                break;
            case "move":
                player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                break;
            case "cmd":
                String label = words[2].replaceFirst("^/", "");
                if (commands.contains(label)) {
                    plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 3, words.length));
                } else {
                    player.sendMessage("Unknown command.");
                }
                break;
            case "rightclick":
                pluginManager.callEvent(words.length > 2 ? new PlayerInteractAtEntityEvent(player, online(words[2])) : new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
                break;
            case "leftclick":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
                break;
            case "die":
                player.setHealth(0);
                break;
            case "quit":
                quit(player);
                break;
            default:
                log("Unknown line: " + line);
            }
        }
    }

    private Player online(String name) {
        for (Player player : players) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        throw new IllegalArgumentException(name + " is not online");
    }

    /** Prints one line of what players see or the world shows, without colour codes. */
    public void log(String line) {
        out.println(ChatColor.stripColor(line));
    }

    /** Takes the player off the server and shows the quit message unless it is blanked. */
    public void quit(Player player) {
        players.remove(player);
        PlayerQuitEvent quit = new PlayerQuitEvent(player, player.getName() + " left the game");
        pluginManager.callEvent(quit);
        if (!quit.getQuitMessage().isEmpty()) {
            log(quit.getQuitMessage());
        }
    }

    /** A copy of the online players, in the order they joined. */
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<Player>(players);
    }

    /**
     * Prints the message once and returns nothing, whereas Bukkit's broadcastMessage sends it to
     * every online player and returns how many received it.
     */
    public void broadcastMessage(String message) {
        log("[Broadcast] " + message);
    }

    /** The one world, named "world"; null for any other name. */
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /**
     * Only sets the flag that ends console lines and waits, then prints a line; Bukkit's shutdown
     * also disables plug-ins and stops the server.
     */
    public void shutdown() {
        stopped = true;
        log("Server stopped");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
