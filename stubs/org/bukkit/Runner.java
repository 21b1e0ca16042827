// Stands in for the Bukkit server: loads the plugin and lets a person act as the player Steve by typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Runner {
    public final Server server;
    public final JavaPlugin plugin;
    public final World world = new World();
    public final Player steve = new Player("Steve", new Location(world, 0, 65, 0));

    public Runner(File folder) throws ReflectiveOperationException {
        server = new Server(folder);
        plugin = server.loadPlugin();
        steve.setOp(true);
    }

    public void line(String line) {
        String[] w = line.split(" ");

        if (line.startsWith("/")) {
            server.dispatchCommand(steve, line.substring(1));
        } else if (w[0].equals("console")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(8));
        } else if (w[0].equals("op") || w[0].equals("deop")) {
            steve.setOp(w[0].equals("op"));
        } else if (w[0].equals("block")) {
            at(w).getBlock().setType(Material.valueOf(w[4]));
        } else if (w[0].equals("move")) {
            steve.teleport(at(w));
            // The event carries only the player, whereas Bukkit's PlayerMoveEvent also holds the
            // from and to locations.
            server.getPluginManager().callEvent(new PlayerMoveEvent(steve));
        } else if (w[0].equals("click")) {
            server.getPluginManager().callEvent(new InventoryClickEvent(steve, Integer.parseInt(w[1]), ClickType.valueOf(w[2].toUpperCase())));
        } else if (w[0].equals("rename")) {
            Inventory anvil = steve.getOpenInventory();
            ItemStack result = anvil.getItem(0).clone();
            ItemMeta meta = result.getItemMeta();

            // A real anvil builds its own result as the player types; here the text after "rename
            // " goes straight onto a copy of slot 0, which is put in slot 2.
            meta.setDisplayName(line.substring(7));
            result.setItemMeta(meta);
            anvil.setItem(2, result);
        } else {
            System.out.println("Unknown line: " + line);
        }
    }

    private Location at(String[] w) {
        return new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Runner runner = new Runner(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));

        for (String line = in.readLine(); line != null; line = in.readLine()) {
            runner.line(line);
        }
        runner.plugin.onDisable();
    }
}
