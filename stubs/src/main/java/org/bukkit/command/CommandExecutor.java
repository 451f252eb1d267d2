// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
