/*
 * When the plugin is enabled, it writes the bundled default config if none exists yet, then
 * registers the death listener and the deatheffect command handler, each holding this plugin.
 */
package me.calvevan.death;

import me.calvevan.death.commands.DeathCommand;
import me.calvevan.death.listeners.PlayerDeathListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		this.getConfig().options().copyHeader(true);
		this.saveDefaultConfig();
		this.getServer().getPluginManager().registerEvents(new PlayerDeathListener(this), this);
		this.getCommand("deatheffect").setExecutor(new DeathCommand(this));
	}
}
