/*
 * Opens the settings hopper for a player who has trampoline.admin and typed /trampolinegui with no
 * arguments. Extra arguments get the usage line, and console senders get a players-only message.
 */
package de.velvadex.trampoline.commands;

import de.velvadex.trampoline.Main;
import de.velvadex.trampoline.listeners.GUISettings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GUICommand implements CommandExecutor {

    private static Main main;

    public GUICommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("trampolinegui")) {
                if (args.length == 0) {
                    // setGUI relies on the static main in GUISettings, which is set when the
                    // plugin registers that listener during enable, before this executor can run.
                    if (player.hasPermission("trampoline.admin"))
                        GUISettings.setGUI(player);
                    else
                        player.sendMessage(Main.getNoPerm());
                } else {
                    player.sendMessage(Main.getPrefix() + "/trampolinegui");
                }
            }
        } else
            sender.sendMessage(Main.getPrefix() + "§c§lONLY PLAYERS CAN PERFORM THIS COMMAND!");
        return true;
    }
}
