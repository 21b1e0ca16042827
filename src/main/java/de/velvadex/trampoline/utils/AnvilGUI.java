package de.velvadex.trampoline.utils;

import de.velvadex.trampoline.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * An anvil in which the player types a value. The item in slot 0 carries the input name; a click
 * on a named item in the result slot 2 hands its name to the handler, and the anvil closes when
 * the handler returns true. The listener is unregistered once this anvil is closed.
 */
public class AnvilGUI implements Listener {

    private static Main main;
    private Player player;
    private AnvilClickHandler handler;
    private String inputName;
    private Inventory inventory;

    public AnvilGUI(Main main, Player player, AnvilClickHandler handler) {
        this.main = main;
        this.player = player;
        this.handler = handler;
    }

    public Player getPlayer() {
        return player;
    }

    public AnvilGUI setInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }

    public void open() {
        inventory = Bukkit.createInventory(null, InventoryType.ANVIL, "Repairing");
        inventory.setItem(0, new ItemAPI(inputName, null, Material.PAPER, (byte) 0, 1).build());
        Bukkit.getServer().getPluginManager().registerEvents(this, main);
        player.openInventory(inventory);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        ItemStack result = e.getCurrentItem();

        if (inventory.equals(e.getClickedInventory()) && e.getRawSlot() == 2 && result != null && result.hasItemMeta()) {
            e.setCancelled(true);
            if (handler.onClick(this, result.getItemMeta().getDisplayName())) {
                player.closeInventory();
            }
        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        if (inventory.equals(e.getInventory())) {
            HandlerList.unregisterAll(this);
        }
    }

    public interface AnvilClickHandler {
        boolean onClick(AnvilGUI menu, String text);
    }
}
