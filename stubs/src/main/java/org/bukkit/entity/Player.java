// Stand-in for Bukkit's Player (an interface there): prints what the player receives and is shown.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Player extends Entity implements CommandSender {

	private final String name;
	private boolean op;
	private Player killer;

	public Player(String name, Location location) {
		this.name = name;
		teleport(location);
	}

	/** The UUID that an offline-mode server gives this name. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** An op has every permission, other players none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public void showEntity(Plugin plugin, Entity entity) {
		System.out.println("[" + name + "] shown " + entity);
	}
}
