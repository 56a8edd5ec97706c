/*
 * Handles /ffa for players only: with no arguments it shows plugin info, "help" lists the
 * subcommands, setspawn and sethologramm store the sender's position in locations.yml, and check
 * <name> prints an online player's UUID. The setup subcommands need FFA.Setup and check needs
 * FFA.Admin; otherwise the no-permission message is sent. Positions go into the shared Main.cfg3
 * and are saved at once, and the join listener later reads the spawn from there.
 */
package de.selritor.ffa.command;

import de.selritor.ffa.ConfigManager;
import de.selritor.ffa.Main;
import de.selritor.ffa.MessagesManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FFACommand implements CommandExecutor {
	
	private Main plugin;
	public FFACommand(Main plugin){
		
		this.plugin = plugin;
	
	} 
	 

	@Override
	   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	   {
		   // Both helpers are built fresh on every call, even for console senders, so the prefix
		   // and messages come from the configs as currently loaded.
		   ConfigManager LocalConfig = new ConfigManager();
           MessagesManager LocalMessage = new MessagesManager();
	   		if (sender instanceof Player)
	   		{  
	   			Player p = (Player) sender;
	   			// The branches are separate ifs rather than else-ifs, but each needs a distinct
	   			// argument count or first word, so at most one runs; unmatched input falls through
	   			// to return false.
	   			if (args.length==0) 
	   			{   
	   				p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
	   				p.sendMessage("§ePlugin version: §7" + this.plugin.getDescription().getVersion());
	   				p.sendMessage("§ePlugin author: §7" + this.plugin.getDescription().getAuthors());
	   				p.sendMessage("§ePlugin website: §7https://plugins.example/resources/ffa/");
	   				p.sendMessage("§eUse §c/ffa help");
	   				p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
	   			}
	   			
	   			if (args.length==1)if (args[0].equalsIgnoreCase("help")) 
	   			{
	   			{
	   				p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
	   				p.sendMessage("§e/ffa §7, General Command");
	   				p.sendMessage("§e/ffa check <Name> §7, Check the UUID of a player!");
	   				p.sendMessage("§e/ffa setspawn §7, Set the location for the Spawn");
	   				p.sendMessage("§e/ffa sethologramm §7, Set the location for the Hologramm");
	   				p.sendMessage("§7*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*");
	   			}
	   			}
	   			
	   			if (args.length==1) {
	   				if (args[0].equalsIgnoreCase("setspawn")) {
	   					if (sender.hasPermission("FFA.Setup")) 
	   					{
	   						Main.cfg3.set("LOCATION.SPAWN.WORLD", p.getWorld().getName());
	   						Main.cfg3.set("LOCATION.SPAWN.X", p.getLocation().getX());
	   						Main.cfg3.set("LOCATION.SPAWN.Y", p.getLocation().getY());
	   						Main.cfg3.set("LOCATION.SPAWN.Z", p.getLocation().getZ());
	   						// Yaw and pitch are floats widened to double so they are stored as
	   						// doubles, matching the getDouble reads in the join listener.
	   						Main.cfg3.set("LOCATION.SPAWN.Yaw", (double) p.getLocation().getYaw());
	   						Main.cfg3.set("LOCATION.SPAWN.Pitch", (double) p.getLocation().getPitch());
	   						try {
	   							// The success message is sent only after the file is saved; on an
	   							// IOException the player gets no reply, although cfg3 in memory
	   							// already holds the new values.
	   							Main.cfg3.save(Main.file3);
	   							sender.sendMessage(LocalConfig.Prefix + LocalMessage.MESSAGE_SETSPAWNMESSAGE);
	   						} catch (IOException el) 
	   						{
	   							el.printStackTrace();
	   						}
	   					} else 
	   					{
	   						p.sendMessage(LocalConfig.Prefix + LocalMessage.MESSAGE_NOPERMISSIONS);
	   					}
	   			}}
	   			
	   			if (args.length==1) {
	   				if (args[0].equalsIgnoreCase("sethologramm")) { 
	   					if (sender.hasPermission("FFA.Setup")) 
	   					{
	   						// Same layout as the spawn, under LOCATION.HOLOGRAMM instead of
	   						// LOCATION.SPAWN.
	   						Main.cfg3.set("LOCATION.HOLOGRAMM.WORLD", p.getWorld().getName());
	   						Main.cfg3.set("LOCATION.HOLOGRAMM.X", p.getLocation().getX());
	   						Main.cfg3.set("LOCATION.HOLOGRAMM.Y", p.getLocation().getY());
	   						Main.cfg3.set("LOCATION.HOLOGRAMM.Z", p.getLocation().getZ());
	   						Main.cfg3.set("LOCATION.HOLOGRAMM.Yaw", (double) p.getLocation().getYaw());
	   						Main.cfg3.set("LOCATION.HOLOGRAMM.Pitch", (double) p.getLocation().getPitch());
	   						try {
	   							Main.cfg3.save(Main.file3);
	   							sender.sendMessage(LocalConfig.Prefix + LocalMessage.MESSAGE_SETHOLOGRAMMMESSAGE);
	   						} catch (IOException el) 
	   						{
	   							el.printStackTrace();
	   						}
	   					} else 
	   					{
	   						p.sendMessage(LocalConfig.Prefix + LocalMessage.MESSAGE_NOPERMISSIONS);
	   					}
	   			}}
	   			
	   			if (args.length==2) {
	   				if (args[0].equalsIgnoreCase("check")) { 
	   					if (sender.hasPermission("FFA.Admin")) 
	   					{
	   						String name = args[1];
	   						if(Bukkit.getPlayer(name)!=null)
	   						{
	   							Player target = Bukkit.getPlayer(name);
	   							// The name shown is the argument as typed, not read back from the
	   							// matched player.
	   							p.sendMessage(LocalConfig.Prefix + "§cName: §7" + name);
	   							p.sendMessage(LocalConfig.Prefix + "§cUUID: §7" + target.getUniqueId());
	   							
	   							// This is the only path that returns true; every other outcome
	   							// reaches return false, after which Bukkit may also show the
	   							// command's usage text.
	   							return true;
	   						} else {
	   							p.sendMessage(LocalConfig.Prefix + "§cThis player is OFFLINE!");
	   						}
	   						
	   					} else { p.sendMessage(LocalConfig.Prefix + LocalMessage.MESSAGE_NOPERMISSIONS); }
	   					
	   				} 
	   	  		}
	   		}			
				return false;	
		 
	}
}
