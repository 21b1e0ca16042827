// Stands in for the Bukkit server API.
package org.bukkit;

public enum Material {
    AIR, BARRIER, NOTE_BLOCK, PAPER, REDSTONE, SLIME_BALL, SLIME_BLOCK
}
