/*
 * Answers the credits command by sending two colored lines, the plugin name and author and then a
 * link. Players get them directly; any other sender has them routed to the server console through
 * the stored plugin.
 */
package me.calvevan.death.commands;

import me.calvevan.death.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class DeathCommand implements CommandExecutor {
	
	//Define main to get variables
    private Main plugin;

    /**
     * The plugin instance is kept only so the non-player branch can reach the server's console
     * sender.
     */
    public DeathCommand(Main instance) {
        this.plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	//Check if the sender is a player or not
        if (sender instanceof Player) {
        	//If player, send player the message
            sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "MyDeathEffects" + ChatColor.WHITE + "]" + ChatColor.YELLOW + "MyDeathEffects coded by " + ChatColor.GREEN + "JaneDoe");
	        sender.sendMessage(ChatColor.RED + "http://plugin-page.example/");
	        // Returning true tells Bukkit the command was handled, so no usage text follows.
	        return true;
        } else {
        	//Otherwise, send the console the message
        	ConsoleCommandSender console = plugin.getServer().getConsoleSender();
            // Any non-player sender, such as a command block, has its reply go to the console
            // rather than back to itself.
            console.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "MyDeathEffects" + ChatColor.WHITE + "]" + ChatColor.YELLOW + "MyDeathEffects coded by " + ChatColor.GREEN + "JaneDoe");
            console.sendMessage(ChatColor.RED + "http://plugin-page.example/");
            // Returning false makes Bukkit also print the command's usage message after the
            // credits.
            return false;
        }
    }
}
