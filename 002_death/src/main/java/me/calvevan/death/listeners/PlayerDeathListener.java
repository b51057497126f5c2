/*
 * Plays death effects: on each player death it reads the config lists "sounds" and "visual", then
 * plays every named sound and every named effect at the dead player's location. Each name is
 * looked up with the enum's valueOf. A name that does not match is skipped, and the dying player
 * gets a chat warning instead.
 */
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

public class PlayerDeathListener implements Listener {
	
	private Main plugin;
	public PlayerDeathListener(Main intance) {
		this.plugin = intance;
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		List<String> effects = plugin.getConfig().getStringList("visual");
		List<String> sounds = plugin.getConfig().getStringList("sounds");
		Location location = event.getEntity().getLocation();
		
		for (String s : sounds) {
			Sound sound = null;
			try {
				// valueOf needs the exact, case-sensitive constant name; any other string throws,
				// leaving sound null.
				sound = Sound.valueOf(s);
			} catch (IllegalArgumentException e) {
				// unknown name in the config; reported below
			}
			if (sound != null) {
				location.getWorld().playSound(location, sound, 1, 1);
			}else {
				// Sent only to the dying player, once for each entry that could not be resolved.
				event.getEntity().sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "MyDeathEffects" + ChatColor.WHITE + "]" + ChatColor.YELLOW + " UH-OH! There is a wrong effect in the config! Please report this error!");
			}
		}
		for (String s : effects) {
			Effect effect = null;
			try {
				effect = Effect.valueOf(s);
			} catch (IllegalArgumentException e) {
				// unknown name in the config; reported below
			}
			if (effect != null) {
				location.getWorld().playEffect(location, effect, 100);
			}else {
				event.getEntity().sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "MyDeathEffects" + ChatColor.WHITE + "]" + ChatColor.YELLOW + " UH-OH! There is a wrong effect in the config! Please report this error!");
			}
		}
	}
}
