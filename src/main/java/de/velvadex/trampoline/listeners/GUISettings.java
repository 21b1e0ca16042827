/*
 * Builds the settings menu and reacts to clicks in it. setGUI reads the current sound, effect and
 * height from the config, puts them in the lore of three items in a five-slot hopper, and adds a
 * close item in the last slot. The click listener recognises the menu by its title and each item
 * by its display name. A left click closes the menu and opens an anvil text prompt whose handler
 * writes the entered value to the config and saves it, while any other click sends the matching
 * list or range from the command classes.
 */
package de.velvadex.trampoline.listeners;

import de.velvadex.trampoline.Main;
import de.velvadex.trampoline.commands.ChangeEffect;
import de.velvadex.trampoline.commands.ChangeHeight;
import de.velvadex.trampoline.commands.ChangeSound;
import de.velvadex.trampoline.utils.AnvilGUI;
import de.velvadex.trampoline.utils.ItemAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUISettings implements Listener {

    /**
     * Static so that setGUI, which is static and called from GUICommand, can reach the plugin; it
     * stays null until the plugin constructs this listener in registerEvents.
     */
    private static Main main;

    public GUISettings(Main main) {
        this.main = main;
    }

    public static void setGUI(Player player) {
        try {
            String sound = main.getConfig().getString("sound");
            String effect = main.getConfig().getString("effect");
            int height = main.getConfig().getInt("height");

            // A hopper has five slots, 0 to 4, and slot 3 is left empty. This title must match the
            // string compared in onInventoryClick, or clicks are no longer recognised.
            Inventory inventory = Bukkit.createInventory(null, InventoryType.HOPPER, "§eTrampoline §7> Settings");
            List<String> soundinfo = new ArrayList<>();
            List<String> heightinfo = new ArrayList<>();
            List<String> effectinfo = new ArrayList<>();

            soundinfo.add("§7LEFTCLICK > §eChange Sound");
            soundinfo.add("§7RIGHTCLICK > §eDisplay available Sounds");
            soundinfo.add("");
            soundinfo.add("§7Current sound: §e" + sound);

            heightinfo.add("§7LEFTCLICK > §eChange Height");
            heightinfo.add("§7RIGHTCLICK > §eDisplay available Heights");
            heightinfo.add("");
            heightinfo.add("§7Current height: §e" + height);

            effectinfo.add("§7LEFTCLICK > §eChange Effect");
            effectinfo.add("§7RIGHTCLICK > §eDisplay available Effect");
            effectinfo.add("");
            effectinfo.add("§7Current effect: §e" + effect);

            // onInventoryClick compares against the display names set here, ignoring case, so
            // renaming an item means changing both places.
            inventory.setItem(0, new ItemAPI("§7§l> §eSound", soundinfo, Material.NOTE_BLOCK, (byte) 0, 1).build());
            inventory.setItem(1, new ItemAPI("§7§l> §eEffect", effectinfo, Material.REDSTONE, (byte) 0, 1).build());
            inventory.setItem(2, new ItemAPI("§7§l> §eHeight", heightinfo, Material.SLIME_BALL, (byte) 0, 1).build());
            inventory.setItem(4, new ItemAPI("§7§l> §cClose", null, Material.BARRIER, (byte) 0, 1).build());
            player.openInventory(inventory);
        } catch (Exception ex) {
            main.logger(Main.getPrefix() + "§c§lSOMETHING WENT WRONG!");
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemStack clicked = e.getCurrentItem();

        // Clicks outside the window have no item to inspect.
        if (e.getSlotType() == InventoryType.SlotType.OUTSIDE) {
            return;
        }
        // Clicks on empty slots or plain items are cancelled only while the settings hopper is open.
        if (clicked == null || !clicked.hasItemMeta()) {
            if (e.getInventory().getName().equalsIgnoreCase("§eTrampoline §7> Settings")) {
                // e.getInventory() is the top inventory, so while the menu is open this also
                // cancels such clicks in the player's own inventory below it, unlike the
                // named-item check further down.
                e.setCancelled(true);
            }
            return;
        } else {
            // Checks the clicked inventory rather than the top one, so clicks on named items in
            // the player's own inventory below the menu are left alone.
            if (e.getClickedInventory().getName().equalsIgnoreCase("§eTrampoline §7> Settings") && (e.getCurrentItem().hasItemMeta()) && clicked != null) {
                // The try wraps every branch. Any exception, for example from an item whose meta
                // has no display name, is dropped without a message.
                try {
                    // The name checks are separate ifs, but an item has only one display name, so
                    // at most one of the four branches matches.
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§l> §eSound")) {
                        // Any click that is not a left click, such as right or middle, falls to
                        // the else branch and only shows the list.
                        if (e.getClick().isLeftClick()) {
                            player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                            e.setCancelled(true);
                            // The menu is closed before the anvil prompt opens, so the player
                            // moves straight from the hopper to the text input.
                            e.getWhoClicked().closeInventory();

                            new AnvilGUI(main, player, new AnvilGUI.AnvilClickHandler() {
                                @Override
                                public boolean onClick(AnvilGUI menu, String text) {
                                    menu.getPlayer().sendMessage(Main.getPrefix() + "Changed sound to §e" + text);
                                    // The text is stored exactly as typed with no check; an
                                    // unknown name is reported only when Sound.valueOf in the
                                    // movement listener fails.
                                    main.getConfig().set("sound", text);
                                    main.saveConfig();
                                    return true;
                                }
                            }).setInputName("Enter Sound").open();
                        } else {
                            player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                            ChangeSound.soundlist(player);
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();
                        }
                    }

                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§l> §eEffect")) {
                        if (e.getClick().isLeftClick()) {
                            player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();

                            new AnvilGUI(main, player, new AnvilGUI.AnvilClickHandler() {
                                @Override
                                public boolean onClick(AnvilGUI menu, String text) {
                                    menu.getPlayer().sendMessage(Main.getPrefix() + "Changed effect to §e" + text);
                                    // The text is saved as typed without upper-casing, so it must
                                    // match the Effect enum name exactly for Effect.valueOf in the
                                    // movement listener to resolve it.
                                    main.getConfig().set("effect", text);
                                    main.saveConfig();
                                    return true;
                                }
                            }).setInputName("Enter Effect").open();
                        } else {
                            player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                            ChangeEffect.effectlist(player);
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();
                        }
                    }

                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§l> §eHeight")) {
                        if (e.getClick().isLeftClick()) {
                            player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();

                            new AnvilGUI(main, player, new AnvilGUI.AnvilClickHandler() {
                                @Override
                                public boolean onClick(AnvilGUI menu, String text) {
                                    // The handler runs later, outside the surrounding try, so
                                    // non-numeric text is caught here. Values above 10000 get no
                                    // message.
                                    try {
                                        // Example: "50" is saved; "0" gets the range message;
                                        // "abc" throws in valueOf and gets the integers message.
                                        if (Integer.valueOf(text) < 10001) {
                                            if (Integer.valueOf(text) > 0) {
                                                menu.getPlayer().sendMessage(Main.getPrefix() + "Changed height to §e" + text);
                                                // Stored as an Integer, so setGUI reads it back with
                                                // getInt and the movement listener's getDouble turns
                                                // 50 into 50.0.
                                                main.getConfig().set("height", Integer.valueOf(text));
                                                main.saveConfig();
                                            } else {
                                                player.sendMessage(Main.getPrefix() + "Available heights: 1-10000");
                                            }
                                        }
                                    } catch (NumberFormatException ex) {
                                        player.sendMessage(Main.getPrefix() + "§c§lONLY INTEGERS");
                                    }
                                    return true;
                                }
                            }).setInputName("Enter Height").open();
                        } else {
                            ChangeHeight.avaiableNumbers(player);
                            player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                            e.setCancelled(true);
                            e.getWhoClicked().closeInventory();
                        }
                    }
                    // Closes the menu without saving anything; cancelling keeps the barrier from
                    // being taken out of the menu.
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7§l> §cClose")) {
                        player.playSound(player.getLocation(), Sound.CLICK, 3, 3);
                        player.closeInventory();
                        e.setCancelled(true);
                    }
                } catch (Exception ex) {
                }
            }
        }
    }
}
