// Stand-in for Bukkit's PlayerDeathEvent: the server broadcasts the death message that listeners set.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {

	private final Player player;
	/**
	 * Starts null here; Bukkit fills in the vanilla death message.
	 */
	private String deathMessage;

	public PlayerDeathEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
