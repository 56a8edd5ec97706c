/*
 * Spawns a text display at a fixed location and reveals it to one player only, since it is hidden
 * by default and is not saved with the world. A static map shared by every instance keeps each
 * player's current display.
 */
package de.selritor.ffa.api;

import de.selritor.ffa.Main;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.TextDisplay;

public class HologrammAPI {

    private static final Map<UUID, TextDisplay> shown = new HashMap<>();

    private final Location loc;
    private final List<String> lines;

    public HologrammAPI(Location loc, List<String> lines) {
        this.loc = loc;
        this.lines = lines;
    }

    public void display(Player p) {
        TextDisplay hologramm = loc.getWorld().spawn(loc, TextDisplay.class, display -> {
            display.setText(String.join("\n", lines));
            display.setVisibleByDefault(false);
            display.setPersistent(false);
        });
        // put hands back the player's earlier display from any instance, and that display is
        // removed, so each UUID keeps one display.
        TextDisplay old = shown.put(p.getUniqueId(), hologramm);
        if (old != null) {
            old.remove();
        }
        p.showEntity(Main.getInstance(), hologramm);
    }
}
