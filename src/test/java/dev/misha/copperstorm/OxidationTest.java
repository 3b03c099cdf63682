/*
 * Tests copper gear oxidation over ticks: carried, waxed, dropped, worn by a mob and in a
 * container, plus how the stage scales durability, attribute modifiers and mining speed, and what
 * the tooltip shows. Setup forces every check to oxidize by replacing oxidationChancePerCheck with
 * all ones, and teardown puts the shared array back. Timings are written in multiples of
 * oxidationCheckIntervalTicks, read at the start of each test.
 */
package dev.misha.copperstorm;

import static dev.misha.copperstorm.item.CopperItemData.setStage;
import static dev.misha.copperstorm.item.CopperItemData.stage;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Multimap;

import dev.misha.copperstorm.item.CopperItemData;

import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OxidationTest {
    private class_3218 world;
    private double[] chances;
    /**
     * Only read, never changed, so restore() does not reset it.
     */
    private int interval;

    @BeforeEach
    void everyCheckOxidizes() {
        world = Game.world();
        chances = Copperstorm.CONFIG.oxidationChancePerCheck;
        // All three entries are 1, so every check raises the stage.
        Copperstorm.CONFIG.oxidationChancePerCheck = new double[]{1, 1, 1};
        interval = Copperstorm.CONFIG.oxidationCheckIntervalTicks;
    }

    @AfterEach
    void restore() {
        Copperstorm.CONFIG.oxidationChancePerCheck = chances;
    }

    @Test
    void carriedGearRisesAStagePerIntervalAfterTheRecordingTickUnlessWaxed() {
        class_3222 player = Game.player(world);
        class_1799 sword = new class_1799(Copperstorm.SWORD);
        class_1799 waxed = new class_1799(Copperstorm.HELMET);
        CopperItemData.setWaxed(waxed, true);
        player.method_31548().method_5447(0, sword);
        player.method_5673(class_1304.field_6169, waxed);
        // After exactly one interval nothing has changed; one more tick gives stage 1, because the
        // first tick records the item and the interval counts from there.
        Game.tick(world, interval);
        assertEquals(0, stage(sword));
        Game.tick(world, 1);
        assertEquals(1, stage(sword));
        // Another interval gives stage 2, while the waxed helmet stays at 0.
        Game.tick(world, interval);
        assertEquals(2, stage(sword));
        assertEquals(0, stage(waxed));
    }

    @Test
    void droppedGearOxidizes() {
        class_1542 dropped = new class_1542(world, 0, 0, 0, new class_1799(Copperstorm.HOE));
        world.method_8649(dropped);
        // Twenty ticks of slack past the first check for the dropped item entity.
        Game.tick(world, interval + 20);
        assertEquals(1, stage(dropped.method_6983()));
    }

    @Test
    void armourWornByAMobOxidizes() {
        class_1309 mob = class_1299.field_6051.method_5883(world);
        class_1799 chestplate = new class_1799(Copperstorm.CHESTPLATE);
        mob.method_5673(class_1304.field_6174, chestplate);
        world.method_8649(mob);
        // Two hundred ticks of slack past the first check for gear worn by a mob.
        Game.tick(world, interval + 200);
        assertEquals(1, stage(chestplate));
    }

    @Test
    void gearInAContainerOxidizesOnlyWhileAPlayerHasItOpen() {
        class_3222 player = Game.player(world);
        class_1277 chest = new class_1277(27);
        class_1799 sword = new class_1799(Copperstorm.SWORD);
        chest.method_5447(0, sword);
        // Two intervals with no player viewing the chest leave the sword at stage 0.
        Game.tick(world, 2 * interval);
        assertEquals(0, stage(sword));
        // Setting field_7512 to a handler over the chest stands for the player having it open.
        player.field_7512 = new class_1703(chest, player.method_31548());
        Game.tick(world, interval + 200);
        assertEquals(1, stage(sword));
    }

    private static double amount(Multimap<class_1320, class_1322> modifiers, class_1320 attribute) {
        // Reads the first modifier only, so the stack is expected to carry exactly one modifier
        // for that attribute.
        return modifiers.get(attribute).iterator().next().method_6186();
    }

    @Test
    void stageScalesStatsAndKeepsTheDamageRatio() {
        class_1799 sword = new class_1799(Copperstorm.SWORD);
        sword.method_7974(95);
        setStage(sword, 2);
        assertEquals(148, sword.method_7936());
        // 74 is half of 148, so the damaged share of the sword is expected to stay at one half.
        assertEquals(74, sword.method_7919());
        Multimap<class_1320, class_1322> mainHand = sword.method_7926(class_1304.field_6173);
        assertEquals(4.5 * 0.82, amount(mainHand, class_5134.field_23721), 1e-6);
        // The part above −4 is scaled: (4 − 2.4) × 0.78 − 4 = 1.248 − 4 = −2.752.
        assertEquals((4 - 2.4) * 0.78 - 4, amount(mainHand, class_5134.field_23723), 1e-6);
        class_1799 chestplate = new class_1799(Copperstorm.CHESTPLATE);
        setStage(chestplate, 2);
        // Armour 4 × 0.82 = 3.28 at stage 2.
        assertEquals(4 * 0.82, amount(chestplate.method_7926(class_1304.field_6174), class_5134.field_23724), 1e-6);
        class_1799 pickaxe = new class_1799(Copperstorm.PICKAXE);
        setStage(pickaxe, 2);
        // Mining speed 5.5 × 0.78 = 4.29 against the state of field_10124.
        assertEquals(5.5 * 0.78, Copperstorm.PICKAXE.method_7865(pickaxe, class_2246.field_10124.method_9564()), 1e-5);
    }

    private static List<String> tooltip(class_1799 stack, class_3222 player) {
        return stack.method_7950(player, null).stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipReadsStageWaxAndRestorationFromTheLanguageFile() {
        class_3222 player = Game.player(world);
        class_1799 sword = new class_1799(Copperstorm.SWORD);
        setStage(sword, 1);
        CopperItemData.setWaxed(sword, true);
        // A stage 1 waxed sword shows its name, the stage name and the wax line, in that order.
        assertEquals(List.of("Copper Sword", "Oxidation: Exposed", "Waxed"), tooltip(sword, player));
        class_1799 axe = new class_1799(Copperstorm.AXE);
        setStage(axe, 3);
        CopperItemData.startRestoring(axe);
        player.method_31548().method_5447(0, axe);
        // With the defaults StartTest expects (interval 1200, restorationStageTicks 7200), 1201
        // ticks is 16.7% of a stage, shown as 16%, and the roughly 6000 ticks left are 300 seconds
        // at 20 ticks a second, shown as 5 min.
        Game.tick(world, 1 + interval);
        assertEquals(List.of("Copper Axe", "Oxidation: Oxidized", "Restoring: 16%", "Next stage in 5 min"), tooltip(axe, player));
    }
}
