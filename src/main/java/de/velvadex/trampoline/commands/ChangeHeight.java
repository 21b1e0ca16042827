/*
 * Handles /changeheight for players with trampoline.admin. The single argument is parsed as an
 * integer and, when it lies in 1 to 10000, stored as the config height, which the movement
 * listener uses as upward velocity. "?" prints the allowed range through the static
 * avaiableNumbers, which the settings menu also calls.
 */
package de.velvadex.trampoline.commands;

import de.velvadex.trampoline.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChangeHeight implements CommandExecutor {

    private static Main main;

    public ChangeHeight(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            // Read before any change so the reply can show the old value next to the new one.
            int height = main.getConfig().getInt("height");
            // Stays 0 when the argument is "?" or not a number, and the range check below treats 0
            // as out of range.
            int zahl = 0;

            if (cmd.getName().equalsIgnoreCase("changeheight")) {
                if (player.hasPermission("trampoline.admin")) {
                    if (args.length == 1) {
                        if (args[0].toString().equalsIgnoreCase("?")) {
                            avaiableNumbers(player);
                        } else {
                            try {
                                zahl = Integer.parseInt(args[0]);
                            } catch (NumberFormatException ex) {
                                sender.sendMessage(Main.getPrefix() + "§c§lONLY INTEGERS");
                            }
                        }
                        // Example: "250" passes both checks and is saved; "0" or "-3" gets the
                        // range message; "20000" gets no reply and nothing is saved.
                        if (zahl < 10001) {
                            if (zahl > 0) {
                                try {
                                    player.sendMessage(Main.getPrefix() + "Current height: " + height);
                                    // Parses args[0] again rather than reusing zahl; by this point
                                    // the value is already known to be numeric.
                                    main.getConfig().set("height", Integer.valueOf(args[0]));
                                    main.saveConfig();
                                    player.sendMessage(Main.getPrefix() + "Changed height to §e" + zahl);
                                } catch (NumberFormatException ex) {
                                    sender.sendMessage(Main.getPrefix() + "§c§lONLY INTEGERS");
                                }
                            } else {
                                player.sendMessage(Main.getPrefix() + "Available heights: 1-10000");
                            }
                        }
                    } else {
                        player.sendMessage(Main.getPrefix() + "/changeheight <height>");
                    }
                } else {
                    player.sendMessage(Main.getNoPerm());
                }
            }
        }
        return true;
    }

    public static void avaiableNumbers(Player player) {
        player.sendMessage(Main.getPrefix() + "Available heights: 1-10000");
    }

}
