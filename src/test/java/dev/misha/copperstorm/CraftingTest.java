/*
 * Tests the crafting recipes and the inventory click for copper gear: waxing with field_20414, the
 * ring of field_20414 that starts restoration and how restoration then runs while the item is
 * carried, and scraping a stage by clicking the gear with the axe. Recipes come from the
 * class_1863 built in the constructor. Each test gets its own world, and the one test that
 * shortens restorationStageTicks restores it in finally.
 */
package dev.misha.copperstorm;

import static dev.misha.copperstorm.item.CopperItemData.setStage;
import static dev.misha.copperstorm.item.CopperItemData.stage;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.misha.copperstorm.item.CopperItemData;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8566;

import org.junit.jupiter.api.Test;

class CraftingTest {
    private final class_3218 world = Game.world();
    private final class_1863 recipes;

    CraftingTest() throws Exception {
        recipes = new class_1863();
    }

    @Test
    void honeycombWaxesOneUnwaxedItemOnly() {
        class_8566 grid = new class_8566(2, 2);
        grid.method_5447(0, new class_1799(Copperstorm.SWORD));
        // The sword and field_20414 sit in opposite corners (slots 0 and 3) of the 2×2 grid.
        grid.method_5447(3, new class_1799(class_1802.field_20414));
        class_1799 waxed = recipes.craft(grid, world);
        assertSame(Copperstorm.SWORD, waxed.method_7909());
        assertEquals(1, waxed.method_7947());
        assertTrue(CopperItemData.waxed(waxed));
        // Putting the waxed result back must match no recipe, so an empty stack comes back.
        grid.method_5447(0, waxed);
        assertTrue(recipes.craft(grid, world).method_7960());
    }

    @Test
    void honeycombRingRestoresAStagePerRestorationPeriod() {
        class_8566 grid = new class_8566(3, 3);
        // Fills all nine slots, then the pickaxe replaces the centre slot 4, leaving eight
        // field_20414 around it.
        for (int slot = 0; slot < 9; slot++) {
            grid.method_5447(slot, new class_1799(class_1802.field_20414));
        }
        grid.method_5447(4, new class_1799(Copperstorm.PICKAXE));
        // A stage 0 pickaxe is refused; the same grid matches once the pickaxe is set to stage 3.
        assertTrue(recipes.craft(grid, world).method_7960());
        setStage(grid.method_5438(4), 3);
        class_1799 restoring = recipes.craft(grid, world);
        int period = Copperstorm.CONFIG.restorationStageTicks;
        // Shortens one restoration stage to a single oxidation check interval, so each check can
        // move one stage.
        Copperstorm.CONFIG.restorationStageTicks = Copperstorm.CONFIG.oxidationCheckIntervalTicks;
        try {
            Game.player(world).method_31548().method_5447(0, restoring);
            // The extra tick is the first, recording tick, after which one interval takes the
            // stage from 3 to 2.
            Game.tick(world, 1 + Copperstorm.CONFIG.restorationStageTicks);
            assertEquals(2, stage(restoring));
            // Two more periods take the stage from 2 to 0.
            Game.tick(world, 2 * Copperstorm.CONFIG.restorationStageTicks);
            assertEquals(0, stage(restoring));
            // The CopperstormRestoring flag must be cleared once stage 0 is reached.
            assertFalse(restoring.method_7948().method_10577("CopperstormRestoring"));
        } finally {
            Copperstorm.CONFIG.restorationStageTicks = period;
        }
    }

    @Test
    void clickingWithAnAxeScrapesAStageAndMovesNothing() {
        class_3222 player = Game.player(world);
        class_1703 handler = player.field_7498;
        class_1799 sword = new class_1799(Copperstorm.SWORD);
        setStage(sword, 2);
        class_1799 axe = new class_1799(Copperstorm.AXE);
        player.method_31548().method_5447(0, sword);
        handler.method_34254(axe);
        // A click on slot 0 with the axe on the cursor scrapes instead of swapping: the sword
        // stays put, the axe stays on the cursor, the stage drops from 2 to 1 and the axe takes 1
        // damage.
        handler.method_7593(0, 0, class_1713.field_7790, player);
        assertSame(sword, player.method_31548().method_5438(0));
        assertSame(axe, handler.method_34255());
        assertEquals(1, stage(sword));
        assertEquals(1, axe.method_7919());
        // With field_7477 set, the next scrape takes the stage from 1 to 0 and the axe's damage
        // stays at 1.
        player.method_31549().field_7477 = true;
        handler.method_7593(0, 0, class_1713.field_7790, player);
        assertEquals(0, stage(sword));
        assertEquals(1, axe.method_7919());
        // At stage 0 there is nothing to scrape, so the click falls back to a normal swap.
        handler.method_7593(0, 0, class_1713.field_7790, player);
        assertSame(axe, player.method_31548().method_5438(0));
        assertSame(sword, handler.method_34255());
    }
}
