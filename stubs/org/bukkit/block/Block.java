// Stands in for the Bukkit server API.
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Material;

public class Block {
    private final Map<String, Material> types;
    private final String key;

    public Block(Map<String, Material> types, String key) {
        this.types = types;
        this.key = key;
    }

    public Material getType() {
        // Unset positions read as AIR; there is no terrain.
        return types.getOrDefault(key, Material.AIR);
    }

    public void setType(Material type) {
        types.put(key, type);
    }
}
