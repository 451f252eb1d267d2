/*
 * Handles the irhelp command by listing the plugin's commands to an in-game player. Console
 * senders get a fixed refusal. Players lacking itemrenamer.help get the configured No_Permission
 * message, with $prefix swapped for the Prefix value. Both values come from the plugin's config at
 * call time, so a reload changes them. Main builds this executor and registers it for irhelp.
 */
package com.milevio.renameit;

import java.util.HashSet;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor{
	    private HashSet<String> help = new HashSet<>();
	    
	    private final Main plugin;

	    
	    public Help(Main instance) {
	        plugin = instance;
	    }
	    /**
	     * Returns true once the sender is refused or served; only a command other than irhelp
	     * yields false, letting Bukkit show the usage.
	     */
	    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	        if (!(sender instanceof Player)) {
	            sender.sendMessage("Hey! This command is only for ingame players");
	            return true;
	        }
	        Player p = (Player)sender;
	        if (!p.hasPermission("itemrenamer.help")) {
		        help.add(p.getName());
		        // Both No_Permission and Prefix must exist in the config, because a missing key
		        // gives null from getString.
		        p.sendMessage(cc(plugin.getConfig().getString("No_Permission").replace("$prefix", this.plugin.getConfig().getString("Prefix"))));
		        return true;
		    }
	        // Each line is passed through cc, so "&a/rename" shows in green and "&2->" in dark
	        // green.
	        if(command.getName().equalsIgnoreCase("irhelp")) {
	        p.sendMessage(cc("&b===============>[&6ItemRenamerReloaded&b]<==============="));
	        p.sendMessage(cc("&a/rename <name> &2-> &6Rename any type of item (Color codes compatible)"));
	        p.sendMessage(cc("&a/rename &2-> &6Remove the item custom name."));
	        p.sendMessage(cc("&a/irreload &2-> &6Reload the plugin and the config.yml file"));
	        p.sendMessage(cc("&a/irversion &2-> &6Get some info about the plugin and the author"));
	        p.sendMessage(cc("&a/irhelp &2-> &6The help page that you are actually using"));
	            return true;
	        }
			return false;
		   }
		   /**
		    * Converts '&'-prefixed codes into Minecraft colour codes using the BungeeCord
		    * ChatColor helper.
		    */
		   public String cc(String message){
		        return ChatColor.translateAlternateColorCodes('&', message);
		    }
	}
