// Stand-in for Bukkit's Player: prints what it is sent.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	@Override
	public void sendMessage(String message) {
		// Prints the message, prefixed with the name, instead of sending it as chat.
		System.out.println(name + ": " + message);
	}
}
