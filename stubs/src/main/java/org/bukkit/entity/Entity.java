// Stand-in for Bukkit's Entity (an interface there): where it is, whether everyone sees it and whether it is saved.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private Location location;
	private boolean visibleByDefault = true;
	private boolean persistent = true;

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean isVisibleByDefault() {
		return visibleByDefault;
	}

	public void setVisibleByDefault(boolean visibleByDefault) {
		this.visibleByDefault = visibleByDefault;
	}

	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	/** Takes the entity out of its world; the server prints it. */
	public void remove() {
		System.out.println("removed " + this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + location;
	}
}
