// Stands in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final int rawSlot;
    private final ClickType click;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int rawSlot, ClickType click) {
        this.whoClicked = whoClicked;
        // Any slot but -999 counts as in the open inventory; Bukkit maps raw slots past the top
        // inventory to the player's own.
        this.clickedInventory = rawSlot == -999 ? null : whoClicked.getOpenInventory();
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public InventoryType.SlotType getSlotType() {
        return clickedInventory == null ? InventoryType.SlotType.OUTSIDE : InventoryType.SlotType.CONTAINER;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public Inventory getInventory() {
        return whoClicked.getOpenInventory();
    }

    public ItemStack getCurrentItem() {
        return clickedInventory == null ? null : clickedInventory.getItem(rawSlot);
    }

    public ClickType getClick() {
        return click;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
