/*
 * Handles the irversion command for in-game players by sending a block of colour-coded info lines,
 * after two gates. A non-player sender gets a fixed refusal. A player without itemrenamer.version
 * gets the configured No_Permission text with $prefix replaced by the Prefix value. Main creates
 * this executor with itself as the plugin, so config is read at call time.
 */
package com.milevio.renameit;

import java.util.HashSet;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class About implements CommandExecutor{
	
	  private HashSet<String> about = new HashSet<>();
	    
	    private final Main plugin;

	    
	    public About(Main instance) {
	        plugin = instance;
	    }
	    /**
	     * Returns true for every handled case so Bukkit does not print the command usage; false is
	     * returned only when the command name is not irversion.
	     */
	    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	if (!(sender instanceof Player)) {
	    sender.sendMessage("Hey! This command is only for ingame players");
	    return true;
	}
	Player p = (Player)sender;
	if (!p.hasPermission("itemrenamer.version")) {
        about.add(p.getName());
        // getString returns null for a missing key, so both No_Permission and Prefix must be
        // present in the config for this reply to be built.
        p.sendMessage(cc(plugin.getConfig().getString("No_Permission").replace("$prefix", this.plugin.getConfig().getString("Prefix"))));
        return true;
    }
    if(command.getName().equalsIgnoreCase("irversion")) {
    	p.sendMessage(cc("&b======>[&6ItemRenamerReloaded&b]<======"));
    	p.sendMessage(cc("&aVersion 0.6"));
    	p.sendMessage(cc("&aCompatible from 1.12 to 1.14"));
    	p.sendMessage(cc("&a"));
    	p.sendMessage(cc("&aReport any type of &cbug &aplease."));
    	p.sendMessage(cc("&a"));
    	p.sendMessage(cc("&aCreated by &6Quillan"));
        return true;
    	}
		return false;
	   }
	   /**
	    * Turns '&' codes into section-sign colour codes, so "&aVersion" is shown as green
	    * "Version".
	    */
	   public String cc(String message){
	        return ChatColor.translateAlternateColorCodes('&', message);
	    }
}
