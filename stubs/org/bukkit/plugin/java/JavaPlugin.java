// Stand-in for Bukkit's JavaPlugin: what the server enables and hands commands to.
package org.bukkit.plugin.java;

import org.bukkit.command.*;

public abstract class JavaPlugin
{
	/**
	 * Both are abstract here, unlike Bukkit, where onEnable is empty and onCommand returns false.
	 */
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
