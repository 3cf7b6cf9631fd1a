/*
 * Bukkit plugin entry point that owns the shared stats store, which is the players.yml file and
 * its in-memory YAML copy, and wires the helpers together. On enable it creates the data folder,
 * writes the default config.yml, registers the join and death listener and binds the stats
 * command.
 */
package fr.daltaza.killdeathcounter;

import fr.daltaza.killdeathcounter.commands.CommandStats;
import fr.daltaza.killdeathcounter.config.ConfigManager;
import fr.daltaza.killdeathcounter.listeners.PlayersManager;
import fr.daltaza.killdeathcounter.utils.InventoryStats;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class KillDeathCounter extends JavaPlugin{
	
	public File players = new File(getDataFolder() + File.separator + "players.yml");
	/**
	 * Loaded once when the plugin object is built, before onEnable creates the folder; all reads
	 * and writes work on this in-memory copy until savePlayerData writes it back.
	 */
	public FileConfiguration playerData = YamlConfiguration.loadConfiguration(players);
	
	public InventoryStats stats = new InventoryStats();
	public ConfigManager config = new ConfigManager(this);
	
	public void onEnable() {
		
		config.setupFolder();
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new PlayersManager(this), this);
		setupCommands();
	}

	public void setupCommands() {
		getCommand("stats").setExecutor(new CommandStats(this));
	}
}
