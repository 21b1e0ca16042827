// Stands in for the Bukkit server API.
package org.bukkit;

public enum Sound {
    CHICKEN_EGG_POP, CLICK
}
