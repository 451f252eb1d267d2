// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private File configFile;
	private FileConfiguration config;

	public final void init(File dataFolder) {
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Copies the jar's config.yml into the data folder, unless a file is there already. */
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = getDefaults()) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		try (InputStream file = configFile.exists() ? new FileInputStream(configFile) : null; InputStream jar = getDefaults()) {
			config = new FileConfiguration(load(file), load(jar));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private InputStream getDefaults() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	/**
	 * The map keeps the YAML nesting as it is, so getString in this stub finds only top-level
	 * keys, unlike Bukkit, where a dotted path reaches nested sections.
	 */
	private static Map<String, Object> load(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new HashMap<>() : map;
	}
}
