package me.calvevan.death.listeners;

import java.util.List;

import me.calvevan.death.Main;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Plays every sound and visual effect listed in the config at the spot where a player died.
 */
public class PlayerDeathListener implements Listener {
	
	//Define main to get variables
	private Main plugin;
	
	public PlayerDeathListener(Main intance) {
		plugin = intance;
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		
		//Define variables
		List<String> effects = plugin.getConfig().getStringList("visual");
		// A missing key gives an empty list, so nothing plays and no warning is sent.
		List<String> sounds = plugin.getConfig().getStringList("sounds");
		
		//Define information about the player that died
		Location location = event.getEntity().getLocation();
		
		//Play sound
		for (String s : sounds) {
			Sound sound = null;
			//Look up the sound by the name given in the config
			try {
				// valueOf needs the exact, case-sensitive enum name; any other spelling lands in
				// the catch.
				sound = Sound.valueOf(s);
			} catch (IllegalArgumentException e) {
				//Unknown name: leave as null so the player is told below
			}
			//Make sure a valid sound was entered in the config
			if (sound != null) {
				//Actually run the code to play the sound
				location.getWorld().playSound(location, sound, 1, 1);
			} else {
				//Alert the player of his mistake by telling him there is a wrong effect in the config
				event.getEntity().sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "MyDeathEffects" + ChatColor.WHITE + "]" + ChatColor.YELLOW + " UH-OH! There is a wrong effect in the config! Please report this error!");
			}
		}
		
		// Effects run after all sounds, and each bad entry sends the dead player its own warning.
		for (String s : effects) {
			Effect effect = null;
			//Look up the effect by the name given in the config
			try {
				// Same exact-name rule as for sounds.
				effect = Effect.valueOf(s);
			} catch (IllegalArgumentException e) {
				//Unknown name: leave as null so the player is told below
			}
			//Make sure a valid effect was entered in the config
			if (effect != null) {
				//Actually run the code to play the effect
				location.getWorld().playEffect(location, effect, 100);
			} else {
				//Alert the player of his mistake by telling him there is a wrong effect in the config
				event.getEntity().sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "MyDeathEffects" + ChatColor.WHITE + "]" + ChatColor.YELLOW + " UH-OH! There is a wrong effect in the config! Please report this error!");
			}
		}
	}

}
