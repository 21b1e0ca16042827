/*
 * Handles /changeeffect for players with trampoline.admin. A single argument of "?" prints the
 * known effect names, and any other single argument is stored upper-cased as the config effect and
 * saved at once. The name is not checked here: the movement listener resolves it with
 * Effect.valueOf on each bounce and logs an error when it does not match. The static effectlist is
 * also called from the settings menu on a right click.
 */
package de.velvadex.trampoline.commands;

import de.velvadex.trampoline.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChangeEffect implements CommandExecutor {

    /**
     * Static, so the static effectlist and other classes share the one instance set by the
     * constructor; each new ChangeEffect overwrites it.
     */
    private static Main main;

    public ChangeEffect(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("changeeffect")) {
                if (player.hasPermission("trampoline.admin")) {
                    if (args.length == 1) {
                        if (args[0].toString().equalsIgnoreCase("?")) {
                            effectlist(player);
                        } else {
                            // Upper-casing lets "cloud" match the enum name CLOUD later, while the
                            // reply below echoes the text as typed.
                            main.getConfig().set("effect", args[0].toString().toUpperCase());
                            player.sendMessage(Main.getPrefix() + "Changed effect to §e" + args[0].toString());
                            main.saveConfig();
                        }
                    } else {
                        player.sendMessage(Main.getPrefix() + "/changeeffect <effect>");
                    }
                } else {
                    player.sendMessage(Main.getNoPerm());
                }
            }
        }
        // Returning true in every case, including console senders that get no reply, keeps Bukkit
        // from printing the usage text.
        return true;
    }

    public static void effectlist(Player player) {
        // The names are a literal string sent as one message, not read from the Effect enum.
        player.sendMessage("ANVIL_BREAK, ANVIL_LAND, ANVIL_USE, BAT_TAKEOFF, BLAZE_SHOOT, BOW_FIRE, BREWING_STAND_BREW, CHORUS_FLOWER_DEATH, CHORUS_FLOWER_GROW, CLICK1, CLICK2, CLOUD" +
                ", COLOURED_DUST, CRIT, DOOR_CLOSE, DOOR_TOGGLE, DRAGON_BREATH, END_GATEWAY_SPAWN, ENDER_SIGNAL, ENDERDRAGON_GROWL, ENDERDRAGON_SHOOT, ENDEREYE_LAUNCH, EXPLOSION, EXPLOSION_HUGE, EXPLOSION_LARGE" +
                ", EXTINGUISH, FENCE_GATE_CLOSE, FENCE_GATE_TOGGLE, FIREWORK_SHOOT, FIREWORKS_SPARK, FLAME, FLYING_GLYPH, FOOTSTEP, GHAST_SHOOT, GHAST_SHRIEK, HAPPY_VILLAGER" +
                ", HEART, INSTANT_SPELL, IRON_DOOR_CLOSE, IRON_DOOR_TOGGLE, IRON_TRAPDOOR_CLOSE, IRON_TRAPDOOR_TOGGLE, ITEM_BREAK, LARGE_SMOKE, LAVA_POP, LAVADRIP, MAGIC_CRIT, MOBSPAWNER_FLAMES, NOTE" +
                ", PARTICLE_SMOKE, PORTAL, PORTAL_TRAVEL, POTION_BREAK, POTION_SWIRL, POTION_SWIRL_TRANSPARENT, RECORD_PLAY, SLIME, SMALL_SMOKE, SMOKE, SNOW_SHOVEL, SNOWBALL_BREAK, SPELL, SPLASH, STEP_SOUND" +
                ", TILE_BREAK, TILE_DUST, TRAPDOOR_CLOSE, TRAPDOOR_TOGGLE, VILLAGER_PLANT_GROW, VILLAGER_THUNDERCLOUD, VOID_FOG, WATERDRIP, WITCH_MAGIC, WITHER_BREAK_BLOCK, WITHER_SHOOT, ZOMBIE_CHEW_IRON_DOOR" +
                ", ZOMBIE_CHEW_WOODEN_DOOR, ZOMBIE_CONVERTED_VILLAGER, ZOMBIE_DESTROY_DOOR, ZOMBIE_INFECT");
    }

}
