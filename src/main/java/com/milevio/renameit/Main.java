/*
 * Plugin entry point that owns /rename and wires up the other commands. On enable it writes the
 * default config.yml if none exists, loads it, and registers Reload, Help and About for irreload,
 * irhelp and irversion. /rename edits the display name of the item in the player's hand: no
 * arguments clears the name, any arguments are joined into the new name. Every reply is a config
 * message with $prefix replaced by Prefix and '&' codes translated.
 */
package com.milevio.renameit;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener
{
	private HashSet<String> renameit = new HashSet<String>();
	
	public Object hand;
	public ItemMeta meta;
	
	
	
	/**
	 * copyDefaults merges bundled defaults into the loaded config, and saveDefaultConfig writes
	 * config.yml only if absent. reloadConfig then reads it from disk. The getCommand calls need
	 * each command declared in plugin.yml, or they return null.
	 */
	public void onEnable()
	{
		Bukkit.getConsoleSender().sendMessage(cc("&4(!) &bItemRenamer &ahas been &eloaded. &bVersion 0.6&f"));
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getCommand("rename").setExecutor(this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		reloadConfig();
		getCommand("irreload").setExecutor(new Reload(this));
		getCommand("irhelp").setExecutor(new Help(this));
		getCommand("irversion").setExecutor(new About(this));
		
	}
	
	
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(cc("&4(!) &bItemRenamer &ahas been &edisabled&f"));
	}

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	        if (!(sender instanceof Player)) {
	            sender.sendMessage("Hey! This command is only for ingame players");
	            return true;
	        }
	        Player p = (Player)sender;
	        // A player passes this gate with either permission. The stricter rename check at 174
	        // then applies only when arguments are given.
	        if (!p.hasPermission("itemrenamer.name.remove") && !p.hasPermission("itemrenamer.name.rename")) {
	            renameit.add(p.getName());
	            p.sendMessage(cc(getConfig().getString("No_Permission").replace("$prefix", this.getConfig().getString("Prefix"))));
	            return true;
	        }
	        ItemStack hand = p.getItemInHand();
	    	// An empty hand is checked before getItemMeta so no metadata is fetched for air.
	    	if (hand == null || hand.getType() == Material.AIR) {
		            renameit.add(p.getName());
		            p.sendMessage(cc(getConfig().getString("No_Item_In_Hand").replace("$prefix", this.getConfig().getString("Prefix"))));
		            return true;
		        }
		         ItemMeta meta = hand.getItemMeta();
		// No arguments means remove the name. A name is cleared only if one is set; otherwise the
		// Have_Custom_Name message is sent and the item is untouched.
		if (args.length == 0) {
		if (meta != null && hand.getItemMeta().getDisplayName() != null) {
		   meta.setDisplayName(null);
		   // getItemMeta returns a copy, so the changed meta must be written back or the item
		   // keeps its name.
		   hand.setItemMeta(meta);
		   renameit.add(p.getName());
		   p.sendMessage(cc(getConfig().getString("Remove_Name").replace("$prefix", this.getConfig().getString("Prefix"))));
		          return true;
	    }
		    renameit.add(p.getName());
		    p.sendMessage(cc(getConfig().getString("Have_Custom_Name").replace("$prefix", this.getConfig().getString("Prefix"))));
		    return true;
      }
	// Reached only with arguments, so a player holding just the remove permission is refused here.
	if (!p.hasPermission("itemrenamer.name.rename")) {
        renameit.add(p.getName());
        p.sendMessage(cc(getConfig().getString("No_Permission").replace("$prefix", this.getConfig().getString("Prefix"))));
        return true;
    }
		
		
		  // Args are never empty here. For ["&6Iron", "Sword"] the builder holds "&6Iron Sword ",
		  // and dropping the last character gives "&6Iron Sword".
		  StringBuilder sb = new StringBuilder();
	         for (int i = 0; i < args.length; i++) {
	             sb.append(args[i]).append(" ");
	         }
	         String rename = sb.substring(0, sb.length() - 1);
	         // Colour codes are translated before storing, so the example shows as gold "Iron
	         // Sword".
	         String newName = ChatColor.translateAlternateColorCodes('&', rename);
	         meta.setDisplayName(newName);
	         hand.setItemMeta(meta);
		     renameit.add(p.getName());
		     p.sendMessage(cc(getConfig().getString("Name_Changed").replace("$prefix", this.getConfig().getString("Prefix"))));
		    
		
			return true;
	   }
	   /**
	    * Uses Bukkit's ChatColor, unlike the other executors, which use the BungeeCord one.
	    */
	   public String cc(String message){
	        return ChatColor.translateAlternateColorCodes('&', message);
	    }
}
