// Stand-in for Bukkit's World: a flat world in memory, made from a seed, storing only changes.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;

public class World
{
	private long seed;
	private Map<List<Integer>, Biome> biomes = new HashMap<>();
	private Map<List<Integer>, Integer> blocks = new HashMap<>();
	public World(long seed) { this.seed = seed; }
	public long getSeed() { return seed; }
	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }
	public void setBiome(int x, int z, Biome biome) { biomes.put(Arrays.asList(x, z), biome); }
	/**
	 * Unset columns read PLAINS here, not a generated biome.
	 */
	public Biome getBiome(int x, int z) { return biomes.getOrDefault(Arrays.asList(x, z), Biome.PLAINS); }
	public void setBlockTypeIdAt(int x, int y, int z, int id) { blocks.put(Arrays.asList(x, y, z), id); }

	public int getBlockTypeIdAt(int x, int y, int z)
	{
		Integer id = blocks.get(Arrays.asList(x, y, z));
		// Unchanged blocks follow fixed layers here, unlike Bukkit's generated terrain.
		return id != null ? id : y == 0 ? 7 : y > 0 && y < 63 ? 1 : y == 63 ? (x % 2 == 0 ? 79 : 2) : y == 64 && x % 2 != 0 ? 78 : 0;
	}

	// Stands for writing to disk: prints what changed.
	public void save()
	{
		System.out.println("Saved " + biomes.size() + " columns " + count(biomes) + " and " + blocks.size() + " blocks " + count(blocks));
	}

	private static <T> Map<T, Integer> count(Map<?, T> map)
	{
		Map<T, Integer> counts = new TreeMap<>();
		for (T value : map.values()) counts.merge(value, 1, Integer::sum);
		return counts;
	}
}
