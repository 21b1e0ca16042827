// Stands in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, damage);
        // The copy shares this stack's meta object, unlike Bukkit, whose clone also clones the
        // meta.
        copy.meta = meta;
        return copy;
    }

    public String toString() {
        return type + " x" + amount + (meta == null ? "" : " " + meta);
    }
}
