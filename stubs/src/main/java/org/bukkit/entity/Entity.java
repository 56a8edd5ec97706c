// Stand-in for Bukkit's Entity (an interface there): where it is and whether everyone sees it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private Location location;
	private boolean visibleByDefault = true;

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

	/** The stand-in saves no world, so there is nothing to keep out of a save. */
	public void setPersistent(boolean persistent) {
	}

	/** Prints that the entity is removed. */
	public void remove() {
		System.out.println("removed " + this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + location;
	}
}
