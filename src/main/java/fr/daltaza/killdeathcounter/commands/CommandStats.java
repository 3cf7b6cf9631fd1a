/*
 * Handles the stats command for players. With no argument it shows the sender's own kills and
 * deaths; with one argument it shows another online player's counts. Messages are built from
 * config.yml templates in which & becomes the § colour prefix and placeholders are filled from
 * ConfigManager. Console senders and other argument counts get no reply.
 */
package fr.daltaza.killdeathcounter.commands;

import fr.daltaza.killdeathcounter.KillDeathCounter;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandStats implements CommandExecutor {

	private KillDeathCounter main;
	
	public CommandStats(KillDeathCounter main) {
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// Swapping & for § lets config.yml authors write colour codes such as &c.
			String messagestats = main.getConfig().getString("stats.messages.playerstats").replace("&", "§");
			String noperm = main.getConfig().getString("stats.messages.noperm").replace("&", "§");
			
			switch(args.length) {
			case 0:
				// /stats
				String messagekill  = main.getConfig().getString("stats.messages.kills").replace("&", "§")
						.replace("%kills%", main.config.getKills(p)+"");
				String messagedeath = main.getConfig().getString("stats.messages.death").replace("&", "§")
						.replace("%death%", main.config.getDeath(p)+"");
				
				p.sendMessage(messagestats);
				p.sendMessage(messagekill);
				p.sendMessage(messagedeath);
				
			break;
			case 1:
				// /stats <player>
				String cible = args[0];
				// Only online players are looked up, so an offline name gives null here even if it
				// has saved stats.
				Player c = Bukkit.getPlayer(cible);
				
				String playernull = main.getConfig().getString("stats.messages.playernotexist").replace("&", "§")
						.replace("%player%", cible);
				
				String messagestatsother = main.getConfig().getString("stats.messages.otherplayer").replace("&", "§")
						.replace("%player%", cible);
				
				// The not-found message is sent without any permission check; stats.other is
				// checked only once the target is found.
				if (c == null) {
					p.sendMessage(playernull);
				}
				
				if (c != null) {
					
					if (p.hasPermission("stats.other")) {
						
						String messagekillother  = main.getConfig().getString("stats.messages.kills").replace("&", "§")
								.replace("%kills%", main.config.getKills(c)+"");
						String messagedeathother = main.getConfig().getString("stats.messages.death").replace("&", "§")
								.replace("%death%", main.config.getDeath(c)+"");
						
						p.sendMessage(messagestatsother);
						p.sendMessage(messagekillother);
						p.sendMessage(messagedeathother);
						
					} else {
						p.sendMessage(noperm);
					}
					
				}
			break;
			}
			
		}
		
		// Returning true for every case means Bukkit never prints the command's usage text.
		return true;
	}

}
