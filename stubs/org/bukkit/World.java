// Stands in for the Bukkit server API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<String, Material> types = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(types, x + " " + y + " " + z);
    }
}
