// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.plugin;

public interface Plugin {
}
