package de.selritor.ffa.command;

import de.selritor.ffa.ConfigManager;
import de.selritor.ffa.Main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FFACommand implements CommandExecutor {

    private Main plugin;

    public FFACommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        ConfigManager LocalConfig = new ConfigManager();
        Player p = sender instanceof Player ? (Player) sender : null;
        if(sender instanceof Player) {
            if(args.length == 0) {
                p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
                p.sendMessage("§ePlugin version: §7" + plugin.getDescription().getVersion());
                p.sendMessage("§ePlugin author: §7" + plugin.getDescription().getAuthors());
                p.sendMessage("§ePlugin website: §7" + "https://www.spigotmc.org/resources/ffa.11999/");
                p.sendMessage("§eUse §c/ffa help");
                p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
            }
            if (args.length == 1 && args[0].equalsIgnoreCase("help")) {
                p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
                p.sendMessage("§e/ffa §7, General Command");
                p.sendMessage("§e/ffa check <Name> §7, Check the UUID of a player!");
                p.sendMessage("§e/ffa setspawn §7, Set the location for the Spawn");
                p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
            }
            if (args.length == 1 && args[0].equalsIgnoreCase("setspawn")) {
                if(sender.hasPermission("FFA.Setup")) {
                    Main.cfg3.set("LOCATION.SPAWN.WORLD", p.getWorld().getName());
                    Main.cfg3.set("LOCATION.SPAWN.X", p.getLocation().getX());
                    Main.cfg3.set("LOCATION.SPAWN.Y", p.getLocation().getY());
                    Main.cfg3.set("LOCATION.SPAWN.Z", p.getLocation().getZ());
                    Main.cfg3.set("LOCATION.SPAWN.Yaw", (double) p.getLocation().getYaw());
                    Main.cfg3.set("LOCATION.SPAWN.Pitch", (double) p.getLocation().getPitch());
                    try {
                        Main.cfg3.save(Main.file3);
                        sender.sendMessage(LocalConfig.Prefix + "§eSpawn has been set successfully !");
                    } catch (IOException el) {
                        el.printStackTrace();
                    }
                } else {
                    p.sendMessage(LocalConfig.Prefix + "§cNo Permissions!");
                }
            }
            if (args.length == 2 && args[0].equalsIgnoreCase("check")) {
                if(sender.hasPermission("FFA.Admin")) {
                    String name = args[1];

                    if(Bukkit.getPlayer(name) != null) {
                        Player target = Bukkit.getPlayer(name);
                        p.sendMessage(LocalConfig.Prefix + "§cName: §7" + name);
                        p.sendMessage(LocalConfig.Prefix + "§cUUID: §7" + target.getUniqueId());
                        return true;
                    } else {
                        p.sendMessage(LocalConfig.Prefix + "§cThis player is OFFLINE!");
                    }
                } else {
                    p.sendMessage(LocalConfig.Prefix + "§cNo Permissions!");
                }
            }

        }
        return false;
    }
}
