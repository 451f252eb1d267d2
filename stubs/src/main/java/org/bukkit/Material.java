// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit;

public enum Material {
	AIR, STICK, BOW, DIAMOND_SWORD
}
