/*
 * Picks a biome for each column from three noise fields seeded from the world seed. The detail
 * noise slightly shifts temperature and humidity, humidity is then scaled by temperature, and a
 * fixed table of thresholds maps the pair to a biome.
 */
package ellaVex;

import java.util.Random;

import org.bukkit.World;
import org.bukkit.block.Biome;

//Générateur de biomes de l'ancien jeu
public class WorldChunkManager
{
	private final NoiseGeneratorOctaves temperature, humidity, detail;

	public WorldChunkManager(World world)
	{
		long seed = world.getSeed();
		temperature = new NoiseGeneratorOctaves(new Random(seed * 9871L), 4);
		humidity = new NoiseGeneratorOctaves(new Random(seed * 39811L), 4);
		detail = new NoiseGeneratorOctaves(new Random(seed * 543321L), 2);
	}

	public Biome getBiomeGenAt(int x, int z)
	{
		double d = detail.getValue(x, z, 0.25, 1 / 1.7) * 1.1 + 0.5;
		double t = (temperature.getValue(x, z, 0.025, 0.25) * 0.15 + 0.7) * 0.99 + d * 0.01;
		// This pushes temperature upward: t = 0.7 becomes 1 - 0.09 = 0.91. The clamp holds it
		// within 0 to 1.
		t = Math.min(1, Math.max(0, 1 - (1 - t) * (1 - t)));
		// Multiplying by t keeps h no higher than t, so cold columns always read as dry.
		double h = Math.min(1, Math.max(0, (humidity.getValue(x, z, 0.05, 1 / 3.0) * 0.15 + 0.5) * 0.998 + d * 0.002)) * t;
		if (t < 0.1) return Biome.TUNDRA;
		// For example, h = 0.1 with t = 0.6 gives SAVANNA.
		if (h < 0.2) return t < 0.5 ? Biome.TUNDRA : t < 0.95 ? Biome.SAVANNA : Biome.DESERT;
		if (h > 0.5 && t < 0.7) return Biome.SWAMPLAND;
		if (t < 0.5) return Biome.TAIGA;
		if (t < 0.97) return h < 0.35 ? Biome.SHRUBLAND : Biome.FOREST;
		return h < 0.45 ? Biome.PLAINS : h < 0.9 ? Biome.SEASONAL_FOREST : Biome.RAINFOREST;
	}
}
