// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {
	String getName();

	boolean hasPermission(String name);

	ItemStack getItemInHand();
}
