/*
 * Builds a 27-slot, three-row inventory titled Statistique that holds one iron sword named Kills
 * in its first free slot; no counts are filled in.
 */
package fr.daltaza.killdeathcounter.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryStats{
	
	public Inventory invStats(Player p) {
		Inventory stats = Bukkit.createInventory(null, 27, "§cStatistique");
		
		ItemStack kills = new ItemStack(Material.IRON_SWORD, 1);
		ItemMeta ckills = kills.getItemMeta();
		
		ckills.setDisplayName("§eKills");
		kills.setItemMeta(ckills);
		stats.addItem(kills);
		
		return stats;	
	}
}
