// Stand-in for Bukkit's Location: a place on the ground of a World.
package org.bukkit;

public class Location
{
	private double x, z;
	/**
	 * Bukkit's Location takes a world and x, y, z; this one only x and z.
	 */
	public Location(double x, double z) { this.x = x; this.z = z; }
	public double getX() { return x; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockZ() { return (int) Math.floor(z); }
}
