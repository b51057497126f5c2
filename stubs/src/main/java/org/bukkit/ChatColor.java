// Stand-in for Bukkit's ChatColor: chat colour codes.
package org.bukkit;

public enum ChatColor {
	WHITE('f'), RED('c'), YELLOW('e'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
