// Stand-in for the Minecraft server: loads the plugin that plugin.yml names and runs typed commands in an in-memory world.
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public static void main(String[] args) throws Exception
	{
		World world = new World(Long.parseLong(args[0]));
		Player player = new Player(world, new Location(0, 0), true);
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split("\\s+");
			plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		world.save();
	}
}
