/*
 * Answers /trampoline without arguments by sending a help page of the trampoline commands to
 * players holding trampoline.admin. Other players get the no-permission message, and any arguments
 * get the usage line.
 */
package de.velvadex.trampoline.commands;

import de.velvadex.trampoline.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    private static Main main;

    public MainCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            // Non-player senders are ignored without a reply; returning true still stops Bukkit
            // from showing usage.
            return true;
        }
        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("trampoline")) {
            if (args.length == 0) {
                if (player.hasPermission("trampoline.admin"))
                    mainPage(player);
                else
                    player.sendMessage(Main.getNoPerm());
            } else {
                player.sendMessage(Main.getPrefix() + "/trampoline");
            }
        }
        return true;
    }

    /**
     * Only sends chat lines; it reads no config and changes no state.
     */
    public void mainPage(Player player) {
        player.sendMessage("§7-----§e§lTrampoline§7-----");
        player.sendMessage(" §e> §7/changeheight <height>");
        player.sendMessage(" §e> §7/changesound <sound>");
        player.sendMessage(" §e> §7/changeheight ?");
        player.sendMessage(" §e> §7/changesound ?");
        player.sendMessage(" §e> §k§7/trampolinegui");
        player.sendMessage("§7-----§e§lTrampoline§7-----");
    }

}
