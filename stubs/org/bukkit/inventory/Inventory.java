// Stands in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/**
 * A plain slot array here; Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(InventoryType type, String name) {
        this.items = new ItemStack[type.getDefaultSize()];
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }
}
