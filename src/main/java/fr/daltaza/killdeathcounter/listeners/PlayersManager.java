/*
 * Keeps the stats file in step with play. On join it makes sure a zeroed entry exists. On death it
 * adds one kill to the killer if a player did the killing, adds one death to the victim, then
 * saves the file.
 */
package fr.daltaza.killdeathcounter.listeners;

import fr.daltaza.killdeathcounter.KillDeathCounter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayersManager implements Listener{
	private KillDeathCounter main;
	
	public PlayersManager(KillDeathCounter main) {
		this.main = main;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		main.config.createData(p);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player d = p.getKiller();
		
		// getKiller is null when no player caused the death, so the instanceof check fails and d
		// is never used.
		if (p.getKiller() instanceof Player) {
			
			int kills = main.playerData.getInt("players." + d.getName()+ "."+ "kills");
			// The pre-increment stores the old value plus one, so 4 becomes 5.
			main.playerData.set("players." + d.getName()+ "."+ "kills", ++kills);
			
		}
		
		int death = main.playerData.getInt("players." + p.getName()+ "."+ "death");
		main.playerData.set("players." + p.getName()+ "."+ "death", ++death);
		
		main.config.savePlayerData();
	}
}
