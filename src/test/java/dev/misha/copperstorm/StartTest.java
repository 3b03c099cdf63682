/*
 * Tests start-up once the game has been started in @BeforeAll: how many copperstorm ids each
 * registry holds, how the config file is clamped, rewritten and recovered from bad JSON, and the
 * order of the stacks the mod adds to a creative tab.
 */
package dev.misha.copperstorm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.misha.copperstorm.item.CopperItemData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() {
        Game.world();
    }

    private static long registered(class_2378<?> registry) {
        // Counts only ids in the copperstorm namespace, so entries from the game itself are
        // ignored.
        return registry.method_10235().stream().filter(id -> id.namespace().equals("copperstorm")).count();
    }

    @Test
    void loadingRegistersEverythingAndAppliesTheMixins() {
        // Eleven items: the nine gear items that fill the creative tab, plus the charged arrow and
        // the charge tester.
        assertEquals(11, registered(class_7923.field_41178));
        assertEquals(2, registered(class_7923.field_41174));
        assertEquals(1, registered(class_7923.field_41177));
        assertEquals(2, registered(class_7923.field_41189));
        class_1799 sword = new class_1799(Copperstorm.SWORD);
        CopperItemData.setStage(sword, 3);
        // Stage 3 gives 124, below the 148 that OxidationTest expects at stage 2.
        assertEquals(124, sword.method_7936());
    }

    @Test
    void configClampsBadValuesWritesEveryKeyAndSurvivesBadJson() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("copperstorm.json");
        // The interval of 5 is below range and the weight array has 5 entries instead of 4.
        Files.writeString(file, "{\"oxidationCheckIntervalTicks\": 5, \"lightningStageWeight\": [1, 1, 1, 1, 1]}");
        try {
            CopperstormConfig config = CopperstormConfig.load();
            // The interval 5 is raised to 20, the wrong-length array falls back to the four
            // defaults, and the missing key gets 7200.
            assertEquals(20, config.oxidationCheckIntervalTicks);
            assertArrayEquals(new double[]{0.20, 0.35, 0.55, 0.80}, config.lightningStageWeight);
            assertEquals(7200, config.restorationStageTicks);
            JsonObject written = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            // Loading writes the file back with all 16 keys, the clamped value included.
            assertEquals(16, written.size());
            assertEquals(20, written.get("oxidationCheckIntervalTicks").getAsInt());
            // The doubled comma makes the JSON unreadable, so even the valid 600 is dropped and
            // the default 1200 comes back.
            Files.writeString(file, "{\"oxidationCheckIntervalTicks\": 600,,}");
            assertEquals(1200, CopperstormConfig.load().oxidationCheckIntervalTicks);
        } finally {
            // Deletes the file so later loads in the same run see defaults.
            Files.delete(file);
        }
    }

    @Test
    void creativeTabShowsEveryStagePlainAndWaxed() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(entries);
        List<class_1799> stacks = entries.getDisplayStacks();
        // 9 gear items × 4 stages × 2 (plain and waxed) = 72, plus the charged arrow and the
        // charge tester.
        assertEquals(74, stacks.size());
        // Each gear item takes 8 entries, with stage s plain at 2s and waxed at 2s + 1; the second
        // item, the pickaxe, starts at 8, so indexes 12 and 13 are its stage 2 pair.
        class_1799 plain = stacks.get(8 + 2 * 2);
        class_1799 waxed = stacks.get(8 + 2 * 2 + 1);
        assertSame(Copperstorm.PICKAXE, waxed.method_7909());
        assertEquals(2, CopperItemData.stage(plain));
        assertEquals(2, CopperItemData.stage(waxed));
        assertFalse(CopperItemData.waxed(plain));
        assertTrue(CopperItemData.waxed(waxed));
        assertSame(Copperstorm.CHARGED_ARROW, stacks.get(72).method_7909());
        assertSame(Copperstorm.CHARGE_TESTER, stacks.get(73).method_7909());
    }
}
