package de.selritor.ffa.api;

import de.selritor.ffa.Main;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.TextDisplay;

public class HologrammAPI {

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
        });
        p.showEntity(Main.getInstance(), hologramm);
    }
}
