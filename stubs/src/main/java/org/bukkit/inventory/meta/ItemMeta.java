// Bukkit API stand-in: the Minecraft server is not rebuilt.
package org.bukkit.inventory.meta;

public interface ItemMeta {
	/** null: no custom name. */
	String getDisplayName();

	void setDisplayName(String name);
}
