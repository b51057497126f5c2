// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	WITHER_DEATH, EXPLODE, ENDERDRAGON_GROWL
}
