/*
 * Handles the stats command. A player who gives no arguments gets their own kills, deaths and K/D
 * from StatsAPI as chat lines. A non-player sender gets an error message that starts with the
 * configured prefix.
 */
package de.selritor.ffa.command;

import de.selritor.ffa.ConfigManager;
import de.selritor.ffa.Main;
import de.selritor.ffa.api.StatsAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {

    private Main plugin;

    public StatsCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A new instance is made on each call, so the prefix is read from the config every time.
        ConfigManager LocalConfig = new ConfigManager();
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(args.length == 0) {

                int kills = StatsAPI.getKills(p.getUniqueId().toString());
                int tode = StatsAPI.getTode(p.getUniqueId().toString());
                // Zero deaths makes the K/D equal to kills instead of dividing by zero.
                double KD = tode == 0 ? kills : (double) kills / tode;
                sender.sendMessage("§7-= §eStats von §a" + p.getDisplayName() + " §7=-");
                sender.sendMessage("§3Kills§8: §e" + kills );
                sender.sendMessage("§3Tode§8: §e" + tode );
                sender.sendMessage("§3K/D§8: §e" + KD );
                sender.sendMessage("§7----------------------");
            }

        } else {
            sender.sendMessage(LocalConfig.Prefix + "§cYour not a Player!");
        }
        // Bukkit treats false as wrong usage and sends the command's usage message, if one is
        // defined.
        return false;
    }
}
