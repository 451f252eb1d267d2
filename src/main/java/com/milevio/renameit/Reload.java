/*
 * Handles the irreload command: an in-game player with itemrenamer.reload makes the plugin re-read
 * config.yml from disk. A console sender gets a fixed refusal. Other players get the configured
 * No_Permission message with $prefix filled from Prefix. Main builds this executor with itself,
 * and all other executors read config through the same plugin.
 */
package com.milevio.renameit;

import java.util.HashSet;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor{
	    private HashSet<String> reload = new HashSet<>();
	    
	    private final Main plugin;

	    
	    public Reload(Main instance) {
	        plugin = instance;
	    }
	    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	        if (!(sender instanceof Player)) {
	            sender.sendMessage("Hey! This command is only for ingame players");
	            return true;
	        }
	        	Player p = (Player)sender;
	        if (!p.hasPermission("itemrenamer.reload")) {
		        reload.add(p.getName());
		        p.sendMessage(cc(plugin.getConfig().getString("No_Permission").replace("$prefix", this.plugin.getConfig().getString("Prefix"))));
		        return true;
		    }
	        if(command.getName().equalsIgnoreCase("irreload")) {
	            // Reloading comes first so the Reloaded and Prefix values in the confirmation are
	            // taken from the newly read file.
	            plugin.reloadConfig();
			    p.sendMessage(cc(plugin.getConfig().getString("Reloaded").replace("$prefix", this.plugin.getConfig().getString("Prefix"))));
	            return true;
	        }
			return false;
		   }
		   /**
		    * Maps '&' colour codes to section-sign codes before a message is sent.
		    */
		   public String cc(String message){
		        return ChatColor.translateAlternateColorCodes('&', message);
		    }
	}
