// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
