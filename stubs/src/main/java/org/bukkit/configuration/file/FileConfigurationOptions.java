// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	/** Defaults are read through; this stand-in never saves a config, so copying changes nothing. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
