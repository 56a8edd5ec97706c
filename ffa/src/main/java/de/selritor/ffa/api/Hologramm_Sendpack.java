/*
 * Shows a player a personal stats hologram a short while after the object is created. The
 * constructor schedules the object itself on the Bukkit scheduler. Then run rebuilds a location
 * from cfg3 and builds four lines from StatsAPI: a header, kills, deaths and K/D. It passes them
 * to HologrammAPI to display for that player.
 */
package de.selritor.ffa.api;

import de.selritor.ffa.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Hologramm_Sendpack implements Runnable {

    final Player p;

    public Hologramm_Sendpack(Player p){
        this.p = p;
        // 40 ticks is two seconds at Minecraft's normal 20 ticks per second.
        Bukkit.getScheduler().runTaskLater(Main.getInstance(), this, 40L);
    }

    @Override
    public void run() {
        // Without a stored world name, no hologram is built.
        if(Main.cfg3.getString("LOCATION.HOLOGRAMM.WORLD") != null) {
            World w = Bukkit.getWorld(Main.cfg3.getString("LOCATION.HOLOGRAMM.WORLD"));
            double x = Main.cfg3.getDouble("LOCATION.HOLOGRAMM.X");
            double y = Main.cfg3.getDouble("LOCATION.HOLOGRAMM.Y");
            double z = Main.cfg3.getDouble("LOCATION.HOLOGRAMM.Z");
            float yaw = (float) Main.cfg3.getDouble("LOCATION.HOLOGRAMM.Yaw");
            float pitch = (float) Main.cfg3.getDouble("LOCATION.HOLOGRAMM.Pitch");
            Location loc = new Location(w, x, y, z);
            loc.setYaw(yaw);
            loc.setPitch(pitch);
            ArrayList<String> lines = new ArrayList<>();
            lines.add("§7-= §eStats von §6" + p.getDisplayName() + " §7=-");
            int kills = StatsAPI.getKills(p.getUniqueId().toString());
            int tode = StatsAPI.getTode(p.getUniqueId().toString());
            // With zero deaths the K/D is the kill count, so it never divides by zero: 7 kills and
            // 0 deaths give 7.0, while 7 kills and 2 deaths give 3.5.
            double KD = tode == 0 ? kills : (double) kills / tode;
            lines.add("§3Kills§8: §e" + kills);
            lines.add("§3Tode§8: §e" + tode);
            lines.add("§3K/D§8: §e" + KD);
            HologrammAPI hologramm = new HologrammAPI(loc, lines);
            hologramm.display(p);
        }
    }
}
