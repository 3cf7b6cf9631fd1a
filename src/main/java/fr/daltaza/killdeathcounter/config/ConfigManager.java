/*
 * Reads and writes per-player kill and death counts in the plugin's shared players.yml
 * configuration, keyed as players.<name>.kills and players.<name>.death. Changes stay in memory
 * until savePlayerData writes the whole file; createData is the only method here that saves on its
 * own.
 */
package fr.daltaza.killdeathcounter.config;

import fr.daltaza.killdeathcounter.KillDeathCounter;

import java.io.IOException;

import org.bukkit.entity.Player;

public class ConfigManager {

	private KillDeathCounter main;
	
	public ConfigManager(KillDeathCounter main) {
		this.main = main;
	}
	
	public void setupFolder() {
		if (!main.getDataFolder().exists()) {
			main.getDataFolder().mkdir();
			
			// The empty players.yml is created only when the data folder itself was missing.
			if (!main.players.exists()) {
				try {
					main.players.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void createData(Player p) {
		// An existing entry is left untouched, so rejoining never resets a player's counts.
		if (!hasData(p)) {
			main.playerData.set("players." + p.getName() + "." + "kills", 0);
			main.playerData.set("players." + p.getName() + "." + "death", 0);
			savePlayerData();
		}
	}
	
	public boolean hasData(Player p) {
		return main.playerData.contains("players." +p.getName());
	}

	public void savePlayerData() {
		try {
			main.playerData.save(main.players);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int getKills(Player p) {
		// getInt gives 0 when the path is absent.
		return main.playerData.getInt("players." + p.getName()+ "."+ "kills");
	}
	
	public int getDeath(Player p) {
		return main.playerData.getInt("players." + p.getName()+ "."+ "death");
	}
	
	public void addKills(Player p, int amount) {
		// Stores amount as the new total, replacing the old value, without saving.
		main.playerData.set("players." + p.getName()+ "."+ "kills", amount);
	}
	
	public void addDeath(Player p, int amount) {
		main.playerData.set("players." + p.getName()+ "."+ "death", amount);
	}
}
