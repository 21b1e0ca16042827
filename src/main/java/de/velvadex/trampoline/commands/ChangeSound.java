/*
 * Sets the trampoline sound by command: for a player with trampoline.admin, one argument either
 * lists the server's Sound constants (for "?") or is upper-cased, stored under the config key
 * sound and saved at once. Other argument counts get the usage line, and the value is not checked
 * against Sound here.
 */
package de.velvadex.trampoline.commands;

import de.velvadex.trampoline.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /changesound for players with trampoline.admin, in the same way as /changeeffect.
 */
public class ChangeSound implements CommandExecutor {

    /**
     * Shared by all instances; each constructor call overwrites it.
     */
    private static Main main;

    public ChangeSound(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("changesound")) {
                if (player.hasPermission("trampoline.admin")) {
                    if (args.length == 1) {
                        // Only an exact "?" lists the sounds; anything else, even an unknown name,
                        // is stored.
                        if (args[0].toString().equalsIgnoreCase("?")) {
                            soundlist(player);
                        } else {
                            // Upper-cased for Sound.valueOf in Trampoline.
                            main.getConfig().set("sound", args[0].toString().toUpperCase());
                            // Echoes the argument as typed: "click" shows §eclick while the config
                            // gets CLICK.
                            player.sendMessage(Main.getPrefix() + "Changed sound to §e" + args[0].toString());
                            main.saveConfig();
                        }
                    } else {
                        player.sendMessage(Main.getPrefix() + "/changesound <sound>");
                    }
                } else {
                    player.sendMessage(Main.getNoPerm());
                }
            }
        }
        // Returns true in every case, so Bukkit never adds the plugin.yml usage text; non-players
        // get no reply at all.
        return true;
    }

    /**
     * Sends the names of the server's Sound constants as a single chat message. The GUI
     * right-click reuses it.
     */
    public static void soundlist(Player player) {
        List<String> names = new ArrayList<>();

        for (Sound sound : Sound.values()) {
            names.add(sound.name());
        }
        player.sendMessage(String.join(", ", names));
    }

}
