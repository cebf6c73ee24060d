// Stand-in for Bukkit's CommandSender: the console, which prints what it is sent.
package org.bukkit.command;

public class CommandSender
{
	protected boolean op = true;
	public boolean isOp() { return op; }
	public void sendMessage(String message) { System.out.println(message); }
}
