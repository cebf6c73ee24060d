// Stand-in for the MCStats Metrics client: its statistics server can't be reached, so it sends nothing.
package ellaVex;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics
{
	public Metrics(JavaPlugin plugin) throws IOException {}
	/**
	 * Does nothing here, unlike the MCStats client, which starts sending statistics.
	 */
	public void start() {}
}
