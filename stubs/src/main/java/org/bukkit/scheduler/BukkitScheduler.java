// Stand-in of the Bukkit API (see README.md): runs repeating tasks by server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<Runnable>();
    /** For each task, the tick it runs next and its period. */
    private final List<long[]> times = new ArrayList<long[]>();
    private long tick;

    /**
     * Ignores plugin and returns nothing, unlike Bukkit, which returns a BukkitTask that can
     * cancel it.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        times.add(new long[] {tick + delay, period});
    }

    /** Runs one tick: the tasks that are due, in the order they were scheduled. */
    public void tick() {
        tick++;
        for (int i = 0; i < tasks.size(); i++) {
            if (times.get(i)[0] == tick) {
                times.get(i)[0] += times.get(i)[1];
                tasks.get(i).run();
            }
        }
    }
}
