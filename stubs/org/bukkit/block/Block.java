// Stand-in for Bukkit's Block: one place of a World, read from and written to it.
package org.bukkit.block;

import org.bukkit.World;

public class Block
{
	private World world;
	private int x, y, z;
	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public int getTypeId() { return world.getBlockTypeIdAt(x, y, z); }
	public void setTypeId(int id) { world.setBlockTypeIdAt(x, y, z, id); }
	public Biome getBiome() { return world.getBiome(x, z); }
}
