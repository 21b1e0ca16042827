/*
 * Plugin entry point: on enable it writes default height, sound and effect values into the config,
 * registers the menu click listener and the movement listener, then binds five command names to
 * their executors. Every executor and listener receives this instance and reads or writes the same
 * config through it, so a value changed by a command or the menu is seen by the movement listener
 * on the next move.
 */
package de.velvadex.trampoline;

import de.velvadex.trampoline.commands.ChangeEffect;
import de.velvadex.trampoline.commands.ChangeHeight;
import de.velvadex.trampoline.commands.ChangeSound;
import de.velvadex.trampoline.commands.GUICommand;
import de.velvadex.trampoline.commands.MainCommand;
import de.velvadex.trampoline.listeners.GUISettings;
import de.velvadex.trampoline.listeners.Trampoline;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    /**
     * Shared message prefix, read through getPrefix by every command and listener.
     */
    public static String prefix = "§eTrampoline §7> §7";
    public static String noperm = "§eTrampoline §7> §cNo permission!";

    public void onEnable() {
        loadConfig();

        logger("[Trampoline] Made by ExampleDev");

        registerEvents();

        // getCommand returns null for a name that the plugin descriptor does not declare, so each
        // of these names must be declared there or enabling fails at this point.
        getCommand("changesound").setExecutor(new ChangeSound(this));
        getCommand("changeheight").setExecutor(new ChangeHeight(this));
        getCommand("changeeffect").setExecutor(new ChangeEffect(this));
        getCommand("trampoline").setExecutor(new MainCommand(this));
        getCommand("trampolinegui").setExecutor(new GUICommand(this));
    }

    public void onDisable() {

    }

    public static void logger(String text) {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }

    public static String getPrefix() {
        return prefix;
    }

    public static String getNoPerm() {
        return noperm;
    }

    public void registerEvents() {
        Bukkit.getServer().getPluginManager().registerEvents(new GUISettings(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new Trampoline(this), this);
    }

    public void loadConfig() {
        this.getConfig().options().copyDefaults(true);
        this.getConfig().options().header("#Trampoline | Version: " + this.getDescription().getVersion() + "\nMade by ExampleDev");
        this.getConfig().addDefault("height", 1);
        this.getConfig().addDefault("sound", "CHICKEN_EGG_POP");
        this.getConfig().addDefault("effect", "CLOUD");
        this.saveConfig();
    }
}
