/*
 * Launches players who stand on a slime block. On every move it looks at the block one below the
 * player's position and, if that block is slime, replaces the vertical velocity with the
 * configured height while keeping horizontal speed, then plays the configured sound and effect.
 * Config values are read on each move, so changes from commands or the menu apply without a
 * reload.
 */
package de.velvadex.trampoline.listeners;

import de.velvadex.trampoline.Main;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Trampoline implements Listener {

    private static Main main;

    public Trampoline(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();

        Location location = player.getLocation().clone().subtract(0, 1, 0);
        Block block = location.getBlock();
        double height = main.getConfig().getDouble("height");
        String sound = main.getConfig().getString("sound");
        String effect = main.getConfig().getString("effect");

        if (block.getType().equals(Material.SLIME_BLOCK)) {
            player.setVelocity(new Vector(player.getVelocity().getX(), height, player.getVelocity().getZ()));

            try {
                // Sound.valueOf throws for a name that is not in the enum, and that failure is
                // logged again on every move over slime.
                player.playSound(player.getLocation(), Sound.valueOf(sound), 2, 2);
            } catch (Exception ex) {
                main.logger(Main.getPrefix() + "§c§lUNKNOWN SOUND");
            }

            try {
                player.playEffect(player.getLocation(), Effect.valueOf(effect), 4);
            } catch (Exception ex) {
                main.logger(Main.getPrefix() + "§c§lUNKNOWN EFFECT");
            }
        }
    }
}
