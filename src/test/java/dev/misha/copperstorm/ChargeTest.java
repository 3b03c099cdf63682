package dev.misha.copperstorm;

import static dev.misha.copperstorm.Copperstorm.CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.misha.copperstorm.item.CopperItemData;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_326;
import net.minecraft.class_3417;
import net.minecraft.class_3856;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;

class ChargeTest {
    /**
     * JUnit makes a new instance for each test method, so this initializer gives each test its own
     * fresh world.
     */
    private final class_3218 world = Game.world();

    private static boolean charged(class_1309 entity) {
        return entity.method_6059(Copperstorm.ELECTRIC_CHARGE);
    }

    /**
     * Runs checks × lightningCheckIntervalTicks ticks and stops at the first tick that finds the
     * player charged, so a false result means no charge appeared in that whole span.
     */
    private boolean struckWithin(class_3222 player, int checks) {
        for (int tick = 0; tick < checks * CONFIG.lightningCheckIntervalTicks; tick++) {
            world.tick();
            if (charged(player)) return true;
        }
        return false;
    }

    @Test
    void thunderstormsStrikeCopperWearersAwayFromLightningRods() {
        double rate = CONFIG.lightningChancePerWeight;
        // Sets the rate so that lightningChancePerWeight × lightningStageWeight[0] is 0.5; with
        // the default weight 0.20 that StartTest expects, the rate becomes 2.5 for this test.
        CONFIG.lightningChancePerWeight = 0.5 / CONFIG.lightningStageWeight[0];
        try {
            // A second player with no copper gear, placed at x = 100, is the control that is
            // checked at the end.
            class_3222 bare = Game.player(world);
            bare.method_5814(100, 0, 0);
            class_3222 player = Game.player(world);
            player.method_5673(class_1304.field_6169, new class_1799(Copperstorm.HELMET));
            // Before thundering is switched on, 30 check intervals must pass with no charge.
            assertFalse(struckWithin(player, 30));
            world.setThundering(true);
            // With block field_27171 three blocks away, the storm must still leave the player
            // uncharged.
            world.method_8501(new class_2338(3, 0, 0), class_2246.field_27171.method_9564());
            assertFalse(struckWithin(player, 30));
            // Once that block is replaced, the same storm must charge the copper wearer within 30
            // intervals.
            world.method_8501(new class_2338(3, 0, 0), class_2246.field_10124.method_9564());
            assertTrue(struckWithin(player, 30));
            // The bare player was never charged, so strikes pick the copper wearer rather than any
            // player.
            assertFalse(charged(bare));
        } finally {
            // Restores the shared rate so later tests see the configured value.
            CONFIG.lightningChancePerWeight = rate;
        }
    }

    @Test
    void lightningChargesAServerPlayerButNotAMob() {
        class_3222 player = Game.player(world);
        class_1309 mob = class_1299.field_6051.method_5883(world);
        world.method_8649(mob);
        // One tick lets the spawned field_6112 entity act on both the player and the mob.
        world.method_8649(class_1299.field_6112.method_5883(world));
        world.tick();
        // The player's charge must show exactly the configured duration right after that tick.
        assertEquals(CONFIG.electricChargeDurationTicks, player.method_6112(Copperstorm.ELECTRIC_CHARGE).method_5584());
        // The mob is affected (method_20802 above zero) but must not carry the charge.
        assertTrue(mob.method_20802() > 0);
        assertFalse(charged(mob));
    }

    @Test
    void chargeTesterChargesOnTheServerOnly() {
        class_3222 player = Game.player(world);
        class_1799 tester = new class_1799(Copperstorm.CHARGE_TESTER);
        tester.method_7913(world, player, class_1268.field_5808);
        assertTrue(charged(player));
        // A client player on a class_638 world uses the same item and must stay uncharged, so the
        // tester works only on the server world.
        class_1657 clientPlayer = new class_1657(new class_638());
        tester.method_7913(clientPlayer.method_37908(), clientPlayer, class_1268.field_5808);
        assertFalse(charged(clientPlayer));
    }

    @Test
    void sneakingKeyPressSpendsTheChargeOnUpToThreeArrows() {
        class_3222 player = Game.player(world);
        class_1661 inventory = player.method_31548();
        // The server player sneaks, but the client player does not yet, so the first press shows
        // which side's sneaking counts.
        player.method_5660(true);
        player.method_6092(new class_1293(Copperstorm.ELECTRIC_CHARGE, 100));
        // Seven plain arrows split over two slots, 2 in slot 0 and 5 in slot 1.
        inventory.method_5447(0, new class_1799(class_1802.field_8107, 2));
        inventory.method_5447(1, new class_1799(class_1802.field_8107, 5));
        class_1657 clientPlayer = new class_1657(new class_638());
        // Links the client player to the server player, so the key's packet reaches the server as
        // that player.
        class_310 client = new class_310(clientPlayer, player);
        // Key code 70 is queued, then the client tick in method_1574 reads it.
        client.pressKey(70);
        client.method_1574();
        // Without client-side sneaking the press changes nothing: the charge stays and no arrows
        // are made.
        assertTrue(charged(player));
        assertEquals(0, Game.count(inventory, Copperstorm.CHARGED_ARROW));
        clientPlayer.method_5660(true);
        client.pressKey(70);
        client.method_1574();
        // With the client sneaking, 7 plain arrows become 3 charged and 4 plain; slot 0 holds only
        // 2, so the three must come from both slots.
        assertEquals(3, Game.count(inventory, Copperstorm.CHARGED_ARROW));
        assertEquals(4, Game.count(inventory, class_1802.field_8107));
        // The conversion uses up the charge.
        assertFalse(charged(player));
        // Slot 1 is emptied and a new charge given; the next press must keep the charge, so a
        // press with nothing left to convert spends nothing.
        inventory.method_5447(1, class_1799.field_8037);
        player.method_6092(new class_1293(Copperstorm.ELECTRIC_CHARGE, 100));
        client.pressKey(70);
        client.method_1574();
        assertTrue(charged(player));
    }

    /**
     * Fires a charged arrow from the shooter along +x at 0.5 per tick; 10 ticks cover 5 blocks,
     * enough to reach a mob at x = 3.
     */
    private class_1665 shoot(class_3222 shooter) {
        class_1665 arrow = Copperstorm.CHARGED_ARROW.method_7702(world, new class_1799(Copperstorm.CHARGED_ARROW), shooter);
        arrow.method_18799(new class_243(0.5, 0, 0));
        world.method_8649(arrow);
        Game.tick(world, 10);
        return arrow;
    }

    @Test
    void chargedArrowBurnsAndChargesACopperWearerOncePerCooldown() {
        class_3222 shooter = Game.player(world);
        class_1309 mob = class_1299.field_6051.method_5883(world);
        mob.method_5814(3, 0, 0);
        mob.method_5673(class_1304.field_6174, new class_1799(Copperstorm.CHESTPLATE));
        world.method_8649(mob);
        class_1665 arrow = shoot(shooter);
        // Expected health is 20 − 2 − chargedArrowBonusDamage: the mob's full health less the
        // arrow's base 2 and the configured bonus.
        assertEquals(20 - 2 - CONFIG.chargedArrowBonusDamage, mob.method_6032(), 1e-6);
        assertTrue(mob.method_20802() > 0);
        assertTrue(charged(mob));
        assertTrue(mob.method_6059(Copperstorm.CHARGE_COOLDOWN));
        // The world's playedEffects must hold both the particle field_29644 and the sound
        // field_14865.
        assertTrue(world.playedEffects.containsAll(List.of(class_2398.field_29644, class_3417.field_14865)));
        // The arrow's stack (method_7495) must be the charged arrow item, not a plain arrow.
        assertSame(Copperstorm.CHARGED_ARROW, ((class_3856) arrow).method_7495().method_7909());
        // Only the charge is removed, so CHARGE_COOLDOWN stays and the second hit must not charge
        // the mob again.
        mob.method_6016(Copperstorm.ELECTRIC_CHARGE);
        shoot(shooter);
        assertFalse(charged(mob));
    }

    @Test
    void clientTintsGearByStageDrawsChargedArrowsAndBindsF() {
        class_1799 pickaxe = new class_1799(Copperstorm.PICKAXE);
        // At stage 2, layer 0 is tinted 0x6D8E72 while layer 1 stays plain white 0xFFFFFF.
        CopperItemData.setStage(pickaxe, 2);
        class_326 colors = ColorProviderRegistry.ITEM.get(Copperstorm.PICKAXE);
        assertEquals(0x6D8E72, colors.method_1704(pickaxe, 0));
        assertEquals(0xFFFFFF, colors.method_1704(pickaxe, 1));
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(Copperstorm.CHARGED_ARROW_ENTITY).create(new class_5617.class_5618()));
        // Takes the first registered binding, so this expects the mod's binding to be registered
        // before any other.
        class_304 binding = KeyBindingHelper.getRegistered().get(0);
        assertEquals("key.copperstorm.charge_arrows", binding.method_1431());
        // 70 is the GLFW key code for F.
        assertEquals(70, binding.getKeyCode());
        assertEquals("category.copperstorm", binding.method_1423());
    }
}
