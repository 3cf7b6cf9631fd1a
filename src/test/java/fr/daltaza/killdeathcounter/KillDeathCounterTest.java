/*
 * Runs scripted lines on the stub Server and checks three results of the plugin: the players.yml
 * it writes, the chat lines sent to standard output, and its stats inventory. Before each test,
 * start() captures System.out, builds a Server on a fresh temporary folder and enables the plugin
 * named in plugin.yml. Players must join before dying or using a command, because the Server finds
 * them by name.
 */
package fr.daltaza.killdeathcounter;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KillDeathCounterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private KillDeathCounter plugin;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
		plugin = (KillDeathCounter) server.enable(getClass().getClassLoader());
	}

	private void run(String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
	}

	@Test
	public void countsKillsAndDeathsInPlayersYml() throws Exception {
		run("join Joueur1", "join Joueur2", "death Joueur2 Joueur1", "death Joueur1", "join Joueur1");
		File players = new File(folder.getRoot(), "plugins/KillDeathCounter/players.yml");
		// Joueur1 kills Joueur2 (Joueur1 kills 1, Joueur2 death 1), then dies with no killer
		// (Joueur1 death 1); rejoining leaves the counts unchanged.
		assertEquals("players:\n  Joueur1:\n    kills: 1\n    death: 1\n  Joueur2:\n    kills: 0\n    death: 1\n",
				new String(Files.readAllBytes(players.toPath()), "UTF-8"));
	}

	@Test
	public void showsStatsReadBackAtNextStart() throws Exception {
		run("join Joueur1", "join Joueur2", "death Joueur2 Joueur1", "death Joueur1");
		// A second start() builds a new Server on the same folder, so the stats shown below must
		// be read back from players.yml.
		start();
		run("join Joueur1", "join Joueur2", "Joueur1 /stats", "Joueur1 /stats Joueur1 Joueur2", "Joueur2 /stats Joueur1",
				"op Joueur2", "Joueur2 /stats Joueur1", "Joueur2 /stats Inconnu");
		// The two-argument /stats prints nothing, and Joueur2 is refused until made op.
		assertEquals("Joueur1: §6Vos statistiques :\nJoueur1: §eKills : §f1\nJoueur1: §eMorts : §f1\n"
				+ "Joueur2: §cVous n'avez pas la permission.\n"
				+ "Joueur2: §6Statistiques de Joueur1 :\nJoueur2: §eKills : §f1\nJoueur2: §eMorts : §f1\n"
				+ "Joueur2: §cLe joueur Inconnu n'existe pas.\n", out.toString("UTF-8"));
	}

	@Test
	public void statsInventoryHoldsKillsItem() {
		// Slot 0 holds the kills item because addItem fills the first empty slot.
		Inventory inventory = plugin.stats.invStats(null);
		ItemStack kills = inventory.getContents()[0];
		assertEquals("§cStatistique", inventory.getTitle());
		assertEquals(27, inventory.getContents().length);
		assertEquals(Material.IRON_SWORD, kills.getType());
		assertEquals("§eKills", kills.getItemMeta().getDisplayName());
	}
}
