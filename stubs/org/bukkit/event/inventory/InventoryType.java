// Stands in for the Bukkit server API.
package org.bukkit.event.inventory;

public enum InventoryType {
    ANVIL(3), HOPPER(5);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }

    public enum SlotType {
        CONTAINER, OUTSIDE
    }
}
