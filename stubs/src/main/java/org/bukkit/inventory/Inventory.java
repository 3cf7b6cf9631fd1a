// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	/**
	 * When full, this throws, while Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack item) {
		contents[Arrays.asList(contents).indexOf(null)] = item;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	public String getTitle() {
		return title;
	}
}
