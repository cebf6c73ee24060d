// Stand-in for Bukkit's Player: a sender standing at a place in a World.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	private World world; private Location location;
	public Player(World world, Location location, boolean op) { this.world = world; this.location = location; this.op = op; }
	public Location getLocation() { return location; }
	public World getWorld() { return world; }
}
