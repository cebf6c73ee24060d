/*
 * Tests the plugin's enable message and its oldbiomes and unfreeze commands against the stub world
 * of seed 9, with an operator standing at 0, 0. JUnit makes a new instance for each test, so each
 * test starts from the stub's default world, and run uses a new plugin for every command.
 */
package ellaVex;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Biome;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EllaVexTest
{
	World world = new World(9);
	Player op = new Player(world, new Location(0, 0), true);

	int id(int x, int y, int z) { return world.getBlockAt(x, y, z).getTypeId(); }
	void run(CommandSender sender, String name, String... args) { new EllaVex().onCommand(sender, new Command(name), name, args); }

	@Test
	public void enablePrintsLoaded()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		new EllaVex().onEnable();
		System.setOut(console);
		assertTrue(out.toString().contains("EllaVex have been successfully loaded."));
	}

	@Test(timeout = 9000)
	public void unfreezeThawsAllButTaiga()
	{
		world.setBiome(0, 0, Biome.TAIGA);
		for (int y = 0; y < 65; y++) world.setBlockTypeIdAt(-1, y, -1, 0);
		run(op, "unfreeze", "4");
		// In the stub, y 63 holds 79 at even x and y 64 holds 78 at odd x. Within radius 4 the
		// first must become 9 and the second 0, except in the TAIGA column.
		assertEquals(9, id(2, 63, 1));
		assertEquals(0, id(1, 64, 1));
		assertEquals(79, id(0, 63, 0));
	}

	@Test
	public void oldbiomesSetsGeneratedBiomes()
	{
		run(op, "oldbiomes", "200");
		WorldChunkManager manager = new WorldChunkManager(world);
		Set<Biome> seen = new HashSet<>();
		// The loops go one column past the area: -100 < x, z <= 100 must hold generated biomes,
		// and the ring outside must keep the stub default PLAINS.
		for (int x = -100; x <= 101; x++) for (int z = -100; z <= 101; z++)
		{
			boolean inside = x <= 100 && z <= 100 && x > -100 && z > -100;
			assertEquals(inside ? manager.getBiomeGenAt(x, z) : Biome.PLAINS, world.getBiome(x, z));
			if (inside) seen.add(world.getBiome(x, z));
		}
		// With seed 9 the test expects more than two biomes, one of them TAIGA.
		assertTrue(seen.size() > 2 && seen.contains(Biome.TAIGA));
	}

	@Test
	public void refusalsChangeNothing()
	{
		for (String name : new String[] {"oldbiomes", "unfreeze"})
		{
			// The refusals cover the console (which is not a Player), a non-op player, no
			// argument, a non-number and zero.
			run(new CommandSender(), name, "4");
			run(new Player(world, new Location(0, 0), false), name, "4");
			run(op, name);
			run(op, name, "x");
			run(op, name, "0");
		}
		assertEquals(Biome.PLAINS, world.getBiome(1, 1));
		assertEquals(79, id(0, 63, 0));
		assertEquals(78, id(1, 64, 1));
	}
}
