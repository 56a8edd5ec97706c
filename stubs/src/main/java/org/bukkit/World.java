// Stand-in for Bukkit's World (an interface there): spawns entities and shows them.
package org.bukkit;

import java.util.function.Consumer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Makes the entity, lets {@code function} set it up, then shows it to every online player when it is visible by default. */
	public <T extends Entity> T spawn(Location location, Class<T> clazz, Consumer<? super T> function) {
		T entity;
		try {
			entity = clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + clazz, e);
		}
		entity.teleport(location);
		function.accept(entity);
		if (entity.isVisibleByDefault()) {
			for (Player p : Bukkit.getServer().online.values()) {
				p.showEntity(null, entity);
			}
		}
		return entity;
	}
}
