/*
 * Replaces each player's quit message with the MESSAGES.QUIT template from messages.yml, putting
 * the player's name in place of %PLAYER% and turning & codes into colours.
 */
package de.selritor.ffa.listener;

import de.selritor.ffa.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEvent_Listener implements Listener {
	
	private Main plugin;
	
	public PlayerQuitEvent_Listener(final Main plugin) {
		
		this.plugin = plugin;
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		Player p = e.getPlayer();
		// The key must be present, since replace is called on the looked-up value.
		String msg = Main.cfg2.getString("MESSAGES.QUIT");
		msg = msg.replace("%PLAYER%", p.getName());
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', msg));
		
	}
}
