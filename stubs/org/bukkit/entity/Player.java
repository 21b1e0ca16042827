// Stands in for the Bukkit server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    public final List<String> seen = new ArrayList<>();
    private final String name;
    private boolean op;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private Inventory openInventory;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    private void show(String line) {
        seen.add(line);
        System.out.println("[" + name + "] " + line);
    }

    public void sendMessage(String message) {
        show(message);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean hasPermission(String permission) {
        // Op alone decides and the name is ignored; Bukkit also weighs the permission's default
        // and attachments.
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        show("velocity " + velocity);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound + " " + volume + " " + pitch);
    }

    public void playEffect(Location location, Effect effect, int data) {
        show("effect " + effect + " " + data);
    }

    public Inventory getOpenInventory() {
        // Null when nothing is open, while Bukkit returns a view of the player's own inventory.
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        show("opened " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                show("  " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        Inventory closed = openInventory;

        if (closed != null) {
            openInventory = null;
            show("closed " + closed.getName());
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(closed));
        }
    }
}
