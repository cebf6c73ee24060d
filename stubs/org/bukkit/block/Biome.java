// Stand-in for Bukkit's Biome: the old game's biomes.
package org.bukkit.block;

public enum Biome
{
	TUNDRA, SAVANNA, DESERT, SWAMPLAND, TAIGA, SHRUBLAND, FOREST, PLAINS, SEASONAL_FOREST, RAINFOREST
}
