// Stand-in for Bukkit's TextDisplay (an interface there): an entity that shows text.
package org.bukkit.entity;

public class TextDisplay extends Entity {

	private String text;

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return super.toString() + ": " + text;
	}
}
