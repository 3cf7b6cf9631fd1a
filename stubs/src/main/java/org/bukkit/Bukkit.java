// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	public static Server server;

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	/**
	 * The holder is ignored here, while Bukkit records it as the owner.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
