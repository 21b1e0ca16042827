/*
 * Runs the plugin end to end on a Runner: before each test a new server enables it over a fresh
 * temporary folder with Steve opped, then each test feeds typed lines and checks Steve's seen
 * list, the console messages and config.yml on disk. Since seen records every chat line, sound,
 * effect, velocity and opened or closed inventory in order, tests comparing whole lists start
 * clean or clear it first.
 */
package de.velvadex.trampoline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Runner;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrampolineTest {
    private static final String PREFIX = "§eTrampoline §7> §7";

    @TempDir
    File folder;
    private Runner runner;
    private List<String> seen;
    private List<String> console;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        runner = new Runner(folder);
        seen = runner.steve.seen;
        console = runner.server.getConsoleSender().messages;
    }

    private void run(String... lines) {
        for (String line : lines) {
            runner.line(line);
        }
    }

    /**
     * Reads from disk, so only values the plugin has saved are visible.
     */
    private String config() throws IOException {
        return new String(Files.readAllBytes(new File(folder, "plugins/Trampoline/config.yml").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    void enablingWritesTheDefaultsAndKeepsSetValues() throws Exception {
        assertEquals("# #Trampoline | Version: 1.0\n# Made by ExampleDev\nheight: 1\nsound: CHICKEN_EGG_POP\neffect: CLOUD\n", config());
        run("/changeheight 3");
        // A second Runner on the same folder enables the plugin again; height 3 surviving shows an
        // enable keeps existing values instead of rewriting the defaults.
        new Runner(folder);
        assertTrue(config().contains("height: 3\n"));
    }

    @Test
    void trampolineShowsTheHelpPage() {
        run("/trampoline");
        assertEquals(7, seen.size());
        assertEquals(" §e> §7/changesound <sound>", seen.get(2));
    }

    @Test
    void changeHeightStoresTheHeight() throws IOException {
        run("/changeheight 5");
        // The command first reports the old height 1, then the new one.
        assertEquals(Arrays.asList(PREFIX + "Current height: 1", PREFIX + "Changed height to §e5"), seen);
        assertTrue(config().contains("height: 5\n"));
    }

    @Test
    void changeSoundStoresTheSoundUpperCased() throws IOException {
        run("/changesound click");
        assertEquals(Arrays.asList(PREFIX + "Changed sound to §eclick"), seen);
        assertTrue(config().contains("sound: CLICK\n"));
    }

    @Test
    void changeEffectStoresTheEffectUpperCased() throws IOException {
        run("/changeeffect flame");
        assertTrue(config().contains("effect: FLAME\n"));
    }

    @Test
    void guiOpensTheSettingsHopperWithTheCurrentValues() {
        // Changing the height first proves the GUI shows the saved 5, not the default 1.
        run("/changeheight 5", "/trampolinegui");
        Inventory hopper = runner.steve.getOpenInventory();

        assertEquals("§eTrampoline §7> Settings", hopper.getName());
        assertEquals("§7Current sound: §eCHICKEN_EGG_POP", hopper.getItem(0).getItemMeta().getLore().get(3));
        assertEquals("§7Current effect: §eCLOUD", hopper.getItem(1).getItemMeta().getLore().get(3));
        assertEquals("§7Current height: §e5", hopper.getItem(2).getItemMeta().getLore().get(3));
    }

    @Test
    void anvilStoresTheHeightTypedIntoIt() throws IOException {
        // Left-clicking item 2 opens the anvil, rename puts a paper named 7 into result slot 2,
        // and clicking it hands 7 to the height handler, which saves it and closes the anvil.
        run("/trampolinegui", "click 2 left", "rename 7", "click 2 left");
        assertTrue(seen.contains(PREFIX + "Changed height to §e7"));
        assertTrue(config().contains("height: 7\n"));
        assertNull(runner.steve.getOpenInventory());
    }

    @Test
    void emptySlotClicksAreCancelledOnlyInTheSettingsHopper() {
        run("/trampolinegui");
        // The same slot 3 click is cancelled in the settings hopper but not in another hopper, so
        // the listener goes by which inventory is open.
        assertTrue(click().isCancelled());
        runner.steve.openInventory(Bukkit.createInventory(null, InventoryType.HOPPER, "Hopper"));
        assertFalse(click().isCancelled());
    }

    private InventoryClickEvent click() {
        InventoryClickEvent click = new InventoryClickEvent(runner.steve, 3, ClickType.LEFT);
        runner.server.getPluginManager().callEvent(click);
        return click;
    }

    @Test
    void slimeBlockUnderTheFeetBouncesWithTheConfiguredValues() {
        run("/changeheight 3", "block 0 64 0 SLIME_BLOCK");
        seen.clear();
        // At y 66 air is under the feet, so nothing happens; at y 65 the slime block at 64 is,
        // giving velocity y 3 from the height, sound volume and pitch 2 and effect data 4.
        run("move 0 66 0");
        assertEquals(Collections.emptyList(), seen);
        run("move 0 65 0");
        assertEquals(Arrays.asList("velocity 0.0,3.0,0.0", "sound CHICKEN_EGG_POP 2.0 2.0", "effect CLOUD 4"), seen);
    }

    @Test
    void withoutPermissionNothingChanges() throws IOException {
        String before = config();

        // After deop every command is refused: five identical no-permission lines and a config
        // file unchanged byte for byte.
        run("deop", "/trampoline", "/changeheight 5", "/changesound click", "/changeeffect flame", "/trampolinegui");
        assertEquals(Collections.nCopies(5, "§eTrampoline §7> §cNo permission!"), seen);
        assertEquals(before, config());
    }

    @Test
    void wrongArgumentCountsGetTheUsageLine() {
        run("/trampoline x", "/changeheight", "/changesound a b", "/changeeffect", "/trampolinegui x");
        assertEquals(Arrays.asList(PREFIX + "/trampoline", PREFIX + "/changeheight <height>", PREFIX + "/changesound <sound>",
                PREFIX + "/changeeffect <effect>", PREFIX + "/trampolinegui"), seen);
    }

    @Test
    void questionMarksAndRightClicksListTheChoices() throws IOException {
        run("/changesound ?", "/changeeffect ?", "/changeheight ?");
        assertChoicesListed();
        seen.clear();
        // The GUI is reopened before each right-click on items 0, 1 and 2; at the end nothing is
        // open and all three values are still the defaults.
        run("/trampolinegui", "click 0 right", "/trampolinegui", "click 1 right", "/trampolinegui", "click 2 right");
        assertChoicesListed();
        assertNull(runner.steve.getOpenInventory());
        assertTrue(config().contains("height: 1\nsound: CHICKEN_EGG_POP\neffect: CLOUD\n"));
    }

    private void assertChoicesListed() {
        // Sound here has only these two constants, so this is the whole list; the effect list is
        // checked by its start only.
        assertTrue(seen.contains("CHICKEN_EGG_POP, CLICK"));
        assertTrue(seen.stream().anyMatch(line -> line.startsWith("ANVIL_BREAK, ANVIL_LAND, ")));
        assertTrue(seen.contains(PREFIX + "Available heights: 1-10000"));
    }

    @Test
    void changeHeightRefusesValuesOutsideOneToTenThousand() throws IOException {
        run("/changeheight 0", "/changeheight 10001", "/changeheight abc");
        // 0 and abc get the range line, 10001 gets ONLY INTEGERS, and the height stays 1.
        assertEquals(Arrays.asList(PREFIX + "Available heights: 1-10000", PREFIX + "§c§lONLY INTEGERS", PREFIX + "Available heights: 1-10000"), seen);
        assertTrue(config().contains("height: 1\n"));
    }

    @Test
    void consoleIsRefusedTheGuiAndChangesNothing() throws IOException {
        run("console changeheight 5", "console trampolinegui");
        // Only the last console line is checked, the refusal of trampolinegui; the unchanged
        // height shows the console changeheight stored nothing.
        assertEquals(PREFIX + "§c§lONLY PLAYERS CAN PERFORM THIS COMMAND!", console.get(console.size() - 1));
        assertTrue(config().contains("height: 1\n"));
    }

    @Test
    void closeItemClosesTheHopper() {
        run("/trampolinegui", "click 4 left");
        assertNull(runner.steve.getOpenInventory());
        assertTrue(seen.contains("sound CLICK 3.0 3.0"));
    }

    @Test
    void unknownSoundAndEffectAreLoggedOnTheConsole() {
        run("/changesound nope", "/changeeffect nope", "block 0 64 0 SLIME_BLOCK", "move 0 65 0");
        // Unknown names are stored, then the bounce logs each on the console and still applies
        // velocity y 1 from the default height.
        assertEquals(Arrays.asList(PREFIX + "§c§lUNKNOWN SOUND", PREFIX + "§c§lUNKNOWN EFFECT"), console.subList(console.size() - 2, console.size()));
        assertTrue(seen.contains("velocity 0.0,1.0,0.0"));
    }
}
