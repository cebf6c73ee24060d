/*
 * Bukkit plugin that starts Metrics when enabled and handles two op-only commands, each working on
 * a square of columns centred on the player. A command whose name contains "biomes" sets each
 * column's biome from a WorldChunkManager built on the player's world. Any other command scans
 * each column downward to the first non-air block and, outside taiga, turns block id 79 into 9 and
 * removes id 78. Both commands take a positive side length as their first argument, print the seed
 * and progress to the console, and periodically save the world and request garbage collection.
 */
package ellaVex;

import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EllaVex extends JavaPlugin 
{    public void onEnable()
{
	// An IOException from Metrics is only logged, so enabling still completes.
	try
	{
        Metrics metrics = new Metrics(this);
        metrics.start();
	}
	catch (IOException e)
	{
		System.out.println("Error loading Metrics.");
	}
	System.out.println("EllaVex have been successfully loaded.");
}
    
    @SuppressWarnings("unused")
	public boolean onCommand(CommandSender sender, Command command, String commandLabel,String[] args)
    	{
    		// The lowercased name is tested with contains, so any command name holding "biomes"
    		// takes this branch and every other command falls through to the frost-clearing part
    		// below.
    		if(command.getName().toLowerCase().contains("biomes"))//Cette partie est pour la commande old biomes
    		{
		    	int dist=1;
		    	
			    Player player;
			    // A console sender fails the cast, and the catch ends the command with a console
			    // message.
			    try{	player=(Player) sender; //Optention d'un équivalent correct du CommandSender
			    }
			    catch(Exception e){System.out.println("La commande ne peut pas être exécutée via la console");	return true;}
			    
			    if(!player.isOp())return true;//Si la commande n'a pas été executée par un OP, rien ne se passe
			    try//Optention de la distance demandée
				{
	            // Integer.decode also accepts forms like "0x40". A missing or non-numeric argument
	            // sends the usage line instead.
	            dist = Integer.decode(args[0]);
				}
				catch (Exception e){player.sendMessage("/EllaVex <length>");return true;}
			    
				if(dist<=0) return true; //Si la distance demandée est inexacte

		        Location location = player.getLocation();
		        System.out.println(player.getWorld().getSeed());
		        World world=player.getWorld();

		        int percentCount = 0;
		        int progressCount = 0;
		        int saveCount = 0;

		        WorldChunkManager worldchunkmanager = new WorldChunkManager(player.getWorld()); //Mise en place d'un générateur de biomes
		        // The start is offset by dist/2 and incremented before use, so for dist=4 at x=10
		        // the columns run 9 to 12.
		        int x = (int) (location.getX()-(dist/2));
		        int z = (int) (location.getZ()-(dist/2));

		        for (int j = 0; j < dist; j++)
		        {
		        	z++;
		            for (int i = 0; i < dist; i++) 
		           	{
		                x++;
		                world.setBiome(x, z, worldchunkmanager.getBiomeGenAt(x,z));

		                progressCount++;
		                saveCount++;
		                // dist*dist/1000 is one tenth of a percent of the area. For dist=100 the
		                // threshold is 10, so every 11th column adds 0.1% to the printed figure.
		                if(progressCount > (dist*dist/1000))
		                {
		                	progressCount = 0;
		                	percentCount++;
		                	System.out.println(percentCount/10f+"%");
		                }
		                // Every 500000 columns the world is saved and garbage collection is
		                // requested.
		                if(saveCount == 500000)
		                {
		                	world.save();
		                    System.gc();
		                    saveCount = 0;
		                }
		            }
		            // Rewinds x to the row start so each row covers the same x range.
		            x-=dist;
		        }
		        z-=dist;
		        System.out.println("Successfully restored old biome in a square of "+dist+" blocks with ("+ player.getLocation().getBlockX()+","+ player.getLocation().getBlockZ()+") as its center.");
		        return false;
    		}
    		
    		/////////////////////////////////////////////////////////////////////////////////////////////////
    		/////////////////////////////////////////////////////////////////////////////////////////////////
    		/////////////////////////////////////////////////////////////////////////////////////////////////
    		////////////////////////////////////////////Partie Evolutive/////////////////////////////////////
    		/////////////////////////////////////////////////////////////////////////////////////////////////
    		/////////////////////////////////////////////////////////////////////////////////////////////////
    		/////////////////////////////////////////////////////////////////////////////////////////////////
    		
    		int dist = 1;//Sinon, cette partie est pour la commande unfreeze ou Evolution
 		   Player player;
		    try{	player=(Player) sender; }
		    catch(Exception e){System.out.println("La commande ne peut pas être exécutée via la console"); return true;}
		    
		    if(!player.isOp())return true;
		    
		    try 
			{
            dist = Integer.decode(args[0]);
			}
			catch (Exception e){player.sendMessage("/unfreeze <length>");  return true;}
		    
			if(dist<=0) return true;
			System.out.println(player.getWorld().getSeed());

	        World world=player.getWorld();

	        int xx=0;
	        int zz=0;
	        boolean end=false;
	        int nb = 0;
	        int m = 1;
	        int p = 0;
	        
	        xx=(int) player.getLocation().getX();
	        zz=(int) player.getLocation().getZ();
	        
	        xx-=(dist/2);
	        zz-=(dist/2);
	        
	        // asc is decremented before each read, so the scan starts at y=89 and stops at the
	        // first non-air block or at y=0.
	        int asc=90;
	        for(int i=0;i<dist;i++)
	        {
		        xx++;//On sera en 0 tout seul
		        for(int j=0;j<dist;j++)
		        {
		        	zz++;
			        do//On ouvre une boucle, on descend verticalement en vérifiant si il y a un block
			        {
			        	asc--;
			        	Block block = world.getBlockAt(xx,asc,zz);
			        	
			        	if(block.getTypeId()!=0)
			        	{
			        		end=true;
			        		// Both checks run on the same block, but once id 79 becomes 9 the
			        		// id-78 test can no longer match it.
			        		if(block.getTypeId()==79)
			        		{
				        		if(block.getBiome()!=Biome.TAIGA)block.setTypeId(9);//Remplacement des glaces
			        		}
			        		if(block.getTypeId()==78)
			        		{
				        		if(block.getBiome()!=Biome.TAIGA)block.setTypeId(0);//Suppression de la neige
			        		}
			        	}
			        }while(!end && asc>0);
			        // end and asc are reset so the next column is scanned from the top again.
			        end=false;
			        asc=90;
			        p++;
			        nb++;
			        // Every 250000 columns it prints 'e', requests garbage collection and saves
			        // the world.
			        if(p==250000)
			        {
			        	System.out.println('e');
			        	System.gc();
			        	world.save();
			        	p=0;
			        }
			        
			        // m starts at 1, so the first figure printed is 0.2%.
			        if(nb>=(dist*dist/1000)){m++;System.out.println(m/10f+"%");nb=0;}
		        }zz-=dist;
	        }xx-=dist;
	        return false;
		}
}
