/*
 * Rewrites the death message for each player death and, when another player made the kill, adds
 * one kill to the killer's stats and one to the victim's addTode count.
 */
package de.selritor.ffa.listener;

import de.selritor.ffa.ConfigManager;
import de.selritor.ffa.Main;
import de.selritor.ffa.api.StatsAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathEvent_Listener implements Listener {

    private Main plugin;

    public PlayerDeathEvent_Listener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        ConfigManager LocalConfig = new ConfigManager();
        Player p = e.getEntity();
        Player k = e.getEntity().getKiller();

        // getKiller yields null when no player caused the death, and instanceof is false on null,
        // so k is only dereferenced in this branch.
        if (e.getEntity().getKiller() instanceof Player) {
            e.setDeathMessage(LocalConfig.Prefix + p.getDisplayName() + " §7has killed by " + k.getDisplayName());
            // Stats are keyed by the UUID string, not the display name.
            StatsAPI.addKills(k.getUniqueId().toString(), 1);
            StatsAPI.addTode(p.getUniqueId().toString(), 1);
        } else {
            e.setDeathMessage(LocalConfig.Prefix + p.getDisplayName() + " §7has died");
        }

    }
}
