/*
 * Wires up every piece of the mod from onInitialize: items, two effect instances, two recipe
 * serializers, creative-tab entries, a packet receiver and an end-of-world-tick handler. The
 * entity type is the exception, since it is registered while the class's static fields are built.
 * A received packet is queued on the server with execute, and only then does chargeArrows change
 * the player's inventory. Each tickWorld call is gated by a tick interval and method_8546. It then
 * weighs each player's copper stacks by oxidation stage, skips players near a
 * class_2246.field_27171 block, and may spawn a class_1538 at the player's block position.
 */
package dev.misha.copperstorm;

import dev.misha.copperstorm.entity.ChargedArrowEntity;
import dev.misha.copperstorm.item.ChargeTesterItem;
import dev.misha.copperstorm.item.ChargedArrowItem;
import dev.misha.copperstorm.item.CopperArmorItem;
import dev.misha.copperstorm.item.CopperAxeItem;
import dev.misha.copperstorm.item.CopperGear;
import dev.misha.copperstorm.item.CopperHoeItem;
import dev.misha.copperstorm.item.CopperItemData;
import dev.misha.copperstorm.item.CopperPickaxeItem;
import dev.misha.copperstorm.item.CopperShovelItem;
import dev.misha.copperstorm.item.CopperSwordItem;
import dev.misha.copperstorm.recipe.RestoreCopperRecipe;
import dev.misha.copperstorm.recipe.WaxCopperRecipe;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1866;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_4081;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Copperstorm implements ModInitializer {
    public static final String MOD_ID = "copperstorm";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Built during class initialization, ahead of every static field declared below it, so all
     * later initializers and handlers read the loaded and sanitized values.
     */
    public static final CopperstormConfig CONFIG = CopperstormConfig.load();

    public static final CopperSwordItem SWORD = new CopperSwordItem();
    public static final CopperPickaxeItem PICKAXE = new CopperPickaxeItem();
    public static final CopperAxeItem AXE = new CopperAxeItem();
    public static final CopperShovelItem SHOVEL = new CopperShovelItem();
    public static final CopperHoeItem HOE = new CopperHoeItem();
    /**
     * The four armor items differ only in the class_1738.class_8051 constant passed to the
     * constructor.
     */
    public static final CopperArmorItem HELMET = new CopperArmorItem(class_1738.class_8051.field_41934);
    public static final CopperArmorItem CHESTPLATE = new CopperArmorItem(class_1738.class_8051.field_41935);
    public static final CopperArmorItem LEGGINGS = new CopperArmorItem(class_1738.class_8051.field_41936);
    public static final CopperArmorItem BOOTS = new CopperArmorItem(class_1738.class_8051.field_41937);
    public static final ChargedArrowItem CHARGED_ARROW = new ChargedArrowItem();
    public static final class_1792 CHARGE_TESTER = new ChargeTesterItem();
    /**
     * Both effects share one class and differ only in the class_4081 category and the RGB color.
     */
    public static final class_1291 ELECTRIC_CHARGE = new ElectricChargeEffect(class_4081.field_18271, 0x63D9FF);
    public static final class_1291 CHARGE_COOLDOWN = new ElectricChargeEffect(class_4081.field_18273, 0x244A58);
    /**
     * Registered as part of static initialization rather than in onInitialize, with a 0.5 by 0.5
     * size, a tracking range of 4 and an update rate of 10.
     */
    public static final class_1299<ChargedArrowEntity> CHARGED_ARROW_ENTITY = class_2378.method_10230(
            class_7923.field_41177,
            id("charged_arrow"),
            FabricEntityTypeBuilder.<ChargedArrowEntity>create(class_1311.field_17715, ChargedArrowEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(4)
                    .trackedUpdateRate(10)
                    .build()
    );
    /**
     * Resolves to copperstorm:charge_arrows and is the channel the receiver in onInitialize
     * listens on.
     */
    public static final class_2960 CHARGE_ARROWS_PACKET = id("charge_arrows");

    /**
     * Holds nine items and drives the creative-tab loop; CHARGED_ARROW and CHARGE_TESTER are not
     * in it and are added there separately.
     */
    public static final List<class_1792> GEAR = List.of(
            SWORD, PICKAXE, AXE, SHOVEL, HOE, HELMET, CHESTPLATE, LEGGINGS, BOOTS
    );

    @Override
    public void onInitialize() {
        registerItem("copper_sword", SWORD);
        registerItem("copper_pickaxe", PICKAXE);
        registerItem("copper_axe", AXE);
        registerItem("copper_shovel", SHOVEL);
        registerItem("copper_hoe", HOE);
        registerItem("copper_helmet", HELMET);
        registerItem("copper_chestplate", CHESTPLATE);
        registerItem("copper_leggings", LEGGINGS);
        registerItem("copper_boots", BOOTS);
        registerItem("charged_arrow", CHARGED_ARROW);
        registerItem("charge_tester", CHARGE_TESTER);
        class_2378.method_10230(class_7923.field_41174, id("electric_charge"), ELECTRIC_CHARGE);
        class_2378.method_10230(class_7923.field_41174, id("charge_cooldown"), CHARGE_COOLDOWN);
        class_2378.method_10230(class_7923.field_41189, id("wax_copper_item"), new class_1866<>(WaxCopperRecipe::new));
        class_2378.method_10230(class_7923.field_41189, id("restore_copper_item"), new class_1866<>(RestoreCopperRecipe::new));

        // Every gear piece at each of the four oxidation stages, plain and waxed
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            for (class_1792 item : GEAR) {
                // Stages 0 to 3 with a plain and a waxed stack each gives 9 × 4 × 2 = 72 stacks,
                // plus the two plain items at the end, for 74 entries.
                for (int stage = 0; stage < 4; stage++) {
                    class_1799 stack = new class_1799(item);
                    CopperItemData.setStage(stack, stage);
                    entries.method_45420(stack);

                    // The stage is set before copying, so the waxed copy carries the same stage,
                    // and setting the flag on the copy leaves the stack already added unwaxed.
                    class_1799 waxed = stack.method_7972();
                    CopperItemData.setWaxed(waxed, true);
                    entries.method_45420(waxed);
                }
            }
            entries.method_45421(CHARGED_ARROW);
            entries.method_45421(CHARGE_TESTER);
        });

        // The lambda's own thread is not the one that runs the server tick, so execute queues
        // chargeArrows to run with the server's own work.
        ServerPlayNetworking.registerGlobalReceiver(CHARGE_ARROWS_PACKET, (server, player, handler, buffer, sender) ->
                server.execute(() -> chargeArrows(player)));
        ServerTickEvents.END_WORLD_TICK.register(Copperstorm::tickWorld);
        LOGGER.info("Copperstorm 1.0.0 initialized");
    }

    private static void registerItem(String path, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, id(path), item);
    }

    /**
     * For example, id("charged_arrow") yields copperstorm:charged_arrow.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    /**
     * Returns early unless method_5715 is true and method_6059 reports ELECTRIC_CHARGE; otherwise
     * it converts up to chargedArrowsPerUse class_1802.field_8107 items, slot by slot, into
     * CHARGED_ARROW stacks.
     */
    private static void chargeArrows(class_3222 player) {
        if (!player.method_5715() || !player.method_6059(ELECTRIC_CHARGE)) {
            return;
        }

        int left = CONFIG.chargedArrowsPerUse;
        // Stops at the last slot or as soon as the quota is met, whichever comes first.
        for (int i = 0; i < player.method_31548().method_5439() && left > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8107)) {
                // With a quota of 3, a slot holding 2 gives up both and leaves left at 1, so a
                // later slot holding 5 gives up 1 and left reaches 0.
                int count = Math.min(left, stack.method_7947());
                stack.method_7934(count);
                player.method_31548().method_7398(new class_1799(CHARGED_ARROW, count));
                left -= count;
            }
        }
        // The charge is removed only if at least one item was converted, so a use with none to
        // convert keeps it.
        if (left < CONFIG.chargedArrowsPerUse) {
            player.method_6016(ELECTRIC_CHARGE);
        }
    }

    private static void tickWorld(class_3218 world) {
        long time = world.method_8510();
        // The interval is never zero, because sanitize clamps it to at least 20 and its default is
        // 200.
        if (time % CONFIG.lightningCheckIntervalTicks != 0 || !world.method_8546()) {
            return;
        }
        for (class_3222 player : world.method_18456()) {
            double weight = lightningWeight(player);
            // A lightning-rod block within the configured radius takes priority, so that player
            // gets no strike at all.
            if (weight <= 0.0 || hasNearbyRod(world, player.method_24515())) {
                continue;
            }
            // For example, a weight of 1.0 at the default 0.0025 per weight gives a 0.25% chance
            // per check, and the cap keeps it at 50% at most whatever the weight.
            double chance = Math.min(0.5, weight * CONFIG.lightningChancePerWeight);
            if (world.field_9229.method_43058() < chance) {
                // The factory call may return null, and then nothing is spawned.
                class_1538 lightning = class_1299.field_6112.method_5883(world);
                if (lightning != null) {
                    lightning.method_29495(class_243.method_24955(player.method_24515()));
                    world.method_8649(lightning);
                }
            }
        }
    }

    /**
     * Adds one lightningStageWeight entry, indexed by CopperItemData.stage, for each copper stack
     * from method_5661 and for the stack in every class_1268 value. A stage-3 stack from
     * method_5661 plus a stage-0 stack in one hand gives 0.80 + 0.20 = 1.0. The index relies on
     * stage staying within 0 to 3, since sanitize fixes the array at four entries.
     */
    private static double lightningWeight(class_1657 player) {
        double total = 0.0;
        for (class_1799 stack : player.method_5661()) {
            if (CopperItemData.isCopper(stack)) {
                total += CONFIG.lightningStageWeight[CopperItemData.stage(stack)];
            }
        }
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            if (CopperItemData.isCopper(stack)) {
                total += CONFIG.lightningStageWeight[CopperItemData.stage(stack)];
            }
        }
        return total;
    }

    /**
     * Scans a cube of side 2r+1 around the center, which at the default radius of 16 is 33³ =
     * 35,937 positions, and returns at the first match.
     */
    private static boolean hasNearbyRod(class_3218 world, class_2338 center) {
        for (class_2338 pos : class_2338.method_25996(center,
                CONFIG.lightningRodPriorityRadius,
                CONFIG.lightningRodPriorityRadius,
                CONFIG.lightningRodPriorityRadius)) {
            if (world.method_8320(pos).method_27852(class_2246.field_27171)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the item type for CopperGear instead of CopperItemData.isCopper and looks only at
     * method_5661 stacks; it returns true on the first match and false when none match.
     */
    public static boolean wearsCopper(class_1309 entity) {
        for (class_1799 stack : entity.method_5661()) {
            if (stack.method_7909() instanceof CopperGear) {
                return true;
            }
        }
        return false;
    }
}
