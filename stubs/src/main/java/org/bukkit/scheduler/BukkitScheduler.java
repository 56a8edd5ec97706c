// Stand-in for Bukkit's BukkitScheduler (an interface there): tasks run on the server thread, 50 ms a tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final long start = System.currentTimeMillis();
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();

	public long currentTick() {
		return (System.currentTimeMillis() - start) / 50;
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(currentTick() + delay, tick -> new ArrayList<>()).add(task);
	}

	/** Runs, in their order, the tasks that are due by {@code tick}. */
	public void runDue(long tick) {
		while (!tasks.isEmpty() && tasks.firstKey() <= tick) {
			for (Runnable task : tasks.pollFirstEntry().getValue()) {
				try {
					task.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
