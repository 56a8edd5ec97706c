/*
 * On each join, passes the player's UUID string to StatsAPI.createPlayer, builds a
 * Hologramm_Sendpack for the player, and replaces the join message with the MESSAGES.JOIN
 * template, substituting %PLAYER% and translating & colour codes. If a spawn has been saved, the
 * player is teleported there; otherwise they are told to contact an administrator.
 */
package de.selritor.ffa.listener;

import de.selritor.ffa.ConfigManager;
import de.selritor.ffa.Main;
import de.selritor.ffa.api.Hologramm_Sendpack;
import de.selritor.ffa.api.StatsAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Listener implements Listener {
	
	private Main plugin;
	
	public PlayerJoinEvent_Listener(final Main plugin) {
		
		this.plugin = plugin;
		
	}
	
	@EventHandler
	public void onJoin (PlayerJoinEvent e) {
		
		ConfigManager LocalConfig = new ConfigManager();
		Player p = e.getPlayer();
		StatsAPI.createPlayer(p.getUniqueId().toString());
		new Hologramm_Sendpack(p);
		String msg = Main.cfg2.getString("MESSAGES.JOIN");
		msg = msg.replace("%PLAYER%", p.getName());
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', msg));
		// A stored X coordinate is taken as the sign that /ffa setspawn has run and the other
		// spawn keys exist.
		if (Main.cfg3.getString("LOCATION.SPAWN.X") != null) 
		{
			World w = Bukkit.getWorld(Main.cfg3.getString("LOCATION.SPAWN.WORLD"));
			double x = Main.cfg3.getDouble("LOCATION.SPAWN.X");
			double y = Main.cfg3.getDouble("LOCATION.SPAWN.Y");
			double z = Main.cfg3.getDouble("LOCATION.SPAWN.Z");
			// FFACommand saves yaw and pitch as doubles, so they are read as doubles and narrowed
			// back to float.
			float yaw = (float) Main.cfg3.getDouble("LOCATION.SPAWN.Yaw");
			float pitch = (float) Main.cfg3.getDouble("LOCATION.SPAWN.Pitch");
			Location loc = new Location(w, x, y, z);
			loc.setYaw(yaw);
			loc.setPitch(pitch);
			p.teleport(loc);
		}else
		{ p.sendMessage(LocalConfig.Prefix + "§cPlease contact an administrator");}
	}
}
