/*
 * Bukkit plugin entry point for a free-for-all mode. Its static fields load config.yml,
 * messages.yml and locations.yml once when the class initialises, and other classes read and write
 * those shared objects directly. onEnable writes defaults into any missing file, registers the
 * /ffa and /stats executors and three listeners, then connects to MySQL with credentials from
 * config.yml and ensures the stats table exists.
 */
package de.selritor.ffa;

import de.selritor.ffa.api.MySQL;
import de.selritor.ffa.command.FFACommand;
import de.selritor.ffa.command.StatsCommand;
import de.selritor.ffa.listener.PlayerDeathEvent_Listener;
import de.selritor.ffa.listener.PlayerJoinEvent_Listener;
import de.selritor.ffa.listener.PlayerQuitEvent_Listener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * The path is relative to the server's working directory rather than the plugin data folder,
	 * and the same folder holds all three files.
	 */
	public static File file = new File("plugins/FFA", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static File file2 = new File("plugins/FFA", "messages.yml");
	public static FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
	
	public static File file3 = new File("plugins/FFA", "locations.yml");
	public static FileConfiguration cfg3 = YamlConfiguration.loadConfiguration(file3);
	
	public static MySQL mysql;
	
	public static Main instance;
	
	public void onEnable() {
		instance = this;
		Bukkit.getConsoleSender().sendMessage("§8[]=====================================================[]");
		Bukkit.getConsoleSender().sendMessage("§7[§eFFA§7] §aPlugin is loading...");
		// MainConfig must run before ConnectMySQL: on first start it puts the default MySQL keys
		// into the in-memory cfg, which ConnectMySQL then reads without reloading the file.
		MainConfig();
		LocationConfig();
		MessagesConfig();
		registercommands();
		registerlistener();
		Bukkit.getConsoleSender().sendMessage("§7[§eFFA§7] §aPlugin is loading...");
		ConnectMySQL();
		Bukkit.getConsoleSender().sendMessage("§7[§eFFA§7] §aPlugin is §3ENABLED!");
		Bukkit.getConsoleSender().sendMessage("§8[]=====================================================[]"); 
		
	}
	
	
	
	
	public void onDisable() {
		// After this, getInstance returns null until the plugin is enabled again.
		instance = null;
		Bukkit.getConsoleSender().sendMessage("§8[]=====================================================[]"); 
		Bukkit.getConsoleSender().sendMessage("§7[§eFFA§7] §aPlugin is §CDISABLED!");
		Bukkit.getConsoleSender().sendMessage("§8[]=====================================================[]"); 
	}
	
	public void ConnectMySQL() {
		// IF NOT EXISTS lets this run on every enable; each row keeps a UUID string and two
		// integer counters, KILLS and TODE.
		mysql = new MySQL(Main.cfg.getString("MySQL.HOST"), Main.cfg.getString("MySQL.DBNAME"), Main.cfg.getString("MySQL.USERNAME"), Main.cfg.getString("MySQL.PASSWORD"));
		mysql.update("CREATE TABLE IF NOT EXISTS FFA"
				+ "(UUID varchar(64), KILLS int, TODE int)");
		
	}
	
public void registerlistener() { 
		
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new PlayerJoinEvent_Listener(this), this);
		pm.registerEvents(new PlayerQuitEvent_Listener(this), this);
		pm.registerEvents(new PlayerDeathEvent_Listener(this), this);
		
	}
	
	public void registercommands() {
		
		
		// Both command names must be declared in the plugin descriptor, since getCommand returns
		// null for unknown names.
		getCommand("ffa").setExecutor(new FFACommand(this));
		getCommand("stats").setExecutor(new StatsCommand(this));
		
	}
	
	
	public void MainConfig() {
		// Defaults are written only when the file is absent, so an existing config.yml is never
		// changed here.
		if (!file.exists()) {
			cfg.set("CONFIG.PREFIX", "&7[&eFFA&7] ");
			cfg.set("MySQL.HOST", "127.0.0.1");
			cfg.set("MySQL.DBNAME", "FFA");
			cfg.set("MySQL.USERNAME", "user");
			cfg.set("MySQL.PASSWORD", "Password");
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void MessagesConfig() {
		if(!file2.exists()) {
			cfg2.set("MESSAGES.JOIN", "&7> %PLAYER% &3has Joined this Game");
			cfg2.set("MESSAGES.QUIT", "&7> %PLAYER% &3has Leftet this Game");
			cfg2.set("MESSAGES.NOPERMISSIONS", "&cNo Permissions!");
			cfg2.set("MESSAGES.SETSPAWNMESSAGE", "&eSpawn has been set successfully!");
			cfg2.set("MESSAGES.SETHOLOGRAMMMESSAGE", "&eHologramm has been set successfully!");
		}
		// Unlike MainConfig, the save runs every time, rewriting messages.yml from the loaded
		// contents even when it already existed.
		try {
			cfg2.save(file2);
		} catch (IOException e) {
			e.printStackTrace();
		}
		}
		
	public void LocationConfig() {
			// Only creates an empty locations.yml; its keys are filled later by the setspawn and
			// sethologramm subcommands.
			if(!file3.exists()) {
			try {
				cfg3.save(file3);
			} catch (IOException e) {
				e.printStackTrace();
			}
			}
	}
	
	public static Main getInstance() {
		return instance;
	}
}
