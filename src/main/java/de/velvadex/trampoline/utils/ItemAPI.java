/*
 * Holds one item's settings and makes a fresh ItemStack from them on each build call.
 */
package de.velvadex.trampoline.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a named item for the settings GUI. A null lore leaves the item without lore.
 */
public class ItemAPI {

    private String name;
    private List<String> lore;
    private Material material;
    private byte data;
    private int amount;

    public ItemAPI(String name, List<String> lore, Material material, byte data, int amount) {
        this.name = name;
        this.lore = lore;
        this.material = material;
        this.data = data;
        this.amount = amount;
    }

    public ItemStack build() {
        // The byte data widens to the short damage argument of this ItemStack constructor.
        ItemStack item = new ItemStack(material, amount, data);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);
        if (lore != null) {
            meta.setLore(lore);
        }
        // getItemMeta gives a copy, so the name and lore only reach the item once written back
        // here.
        item.setItemMeta(meta);
        return item;
    }
}
