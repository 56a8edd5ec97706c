// Stand-in for a Minecraft server (the host, not rebuilt here): loads the jars in plugins/, enables them,
// then runs console lines (see README.md) on its one server thread until "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {

	private static final Server server = Bukkit.getServer();
	private static final List<JavaPlugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			plugins.add(JavaPlugin.load(jar));
		}
		plugins.forEach(JavaPlugin::onEnable);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line.trim());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for (String line; !"stop".equals(line = lines.poll(50, TimeUnit.MILLISECONDS));) {
			server.getScheduler().runDue(server.getScheduler().currentTick());
			if (line != null && !line.isEmpty()) {
				try {
					run(line.split(" +"));
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
		server.getScheduler().runDue(Long.MAX_VALUE);
		plugins.forEach(JavaPlugin::onDisable);
		System.exit(0);
	}

	private static void run(String[] words) {
		if (words[0].startsWith("/")) {
			command(server.getConsoleSender(), words);
			return;
		}
		Player p = words.length > 1 ? server.getPlayer(words[1]) : null;
		switch (words[0]) {
			case "join" -> {
				p = new Player(words[1], new Location(server.getWorld("world"), 0, 64, 0));
				server.online.put(p.getName().toLowerCase(), p);
				PlayerJoinEvent event = new PlayerJoinEvent(p);
				server.getPluginManager().callEvent(event);
				// Join, quit and death events here start with no message, so only text a listener
				// sets is printed. A Bukkit server fills in its default message first.
				broadcast(event.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent event = new PlayerQuitEvent(p);
				server.getPluginManager().callEvent(event);
				server.online.remove(p.getName().toLowerCase());
				broadcast(event.getQuitMessage());
			}
			case "tp" -> {
				Location to = new Location(p.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				if (words.length > 6) {
					to.setYaw(Float.parseFloat(words[5]));
					to.setPitch(Float.parseFloat(words[6]));
				}
				p.teleport(to);
			}
			case "op" -> p.setOp(true);
			case "kill" -> {
				p.setKiller(words.length > 2 ? server.getPlayer(words[2]) : null);
				PlayerDeathEvent event = new PlayerDeathEvent(p);
				server.getPluginManager().callEvent(event);
				broadcast(event.getDeathMessage());
			}
			default -> {
				Player sender = server.getPlayer(words[0]);
				if (sender != null && words.length > 1 && words[1].startsWith("/")) {
					command(sender, Arrays.copyOfRange(words, 1, words.length));
				} else {
					System.out.println("Unknown line: " + String.join(" ", words));
				}
			}
		}
	}

	private static void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		for (JavaPlugin plugin : plugins) {
			// Finds a command by its exact plugin.yml name, whereas a Bukkit server also matches
			// aliases and ignores case.
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}

	private static void broadcast(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}
}
