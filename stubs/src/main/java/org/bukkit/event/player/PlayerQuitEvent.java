// Stand-in for Bukkit's PlayerQuitEvent: the server broadcasts the quit message that listeners set.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	private final Player player;
	/**
	 * Starts null here; Bukkit fills in the vanilla quit message.
	 */
	private String quitMessage;

	public PlayerQuitEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public String getQuitMessage() {
		return quitMessage;
	}

	public void setQuitMessage(String quitMessage) {
		this.quitMessage = quitMessage;
	}
}
