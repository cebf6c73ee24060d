// Stand-in for Bukkit's CommandSender: the console, which prints what it is sent.
package org.bukkit.command;

public class CommandSender
{
	public boolean isOp() { return true; }
	public void sendMessage(String message) { System.out.println(message); }
}
