/*
 * Using this item adds ELECTRIC_CHARGE to the player for electricChargeDurationTicks, with no
 * CHARGE_COOLDOWN check, unlike the transfer path on arrow hits.
 */
package dev.misha.copperstorm.item;

import dev.misha.copperstorm.Copperstorm;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public final class ChargeTesterItem extends class_1792 {
    public ChargeTesterItem() { super(new class_1792.class_1793().method_7889(1)); }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        if (!world.field_9236) player.method_6092(new class_1293(Copperstorm.ELECTRIC_CHARGE, Copperstorm.CONFIG.electricChargeDurationTicks));
        // The held stack is returned unchanged, and the world's field_9236 flag is passed through,
        // so the result differs between the two sides.
        return class_1271.method_29237(player.method_5998(hand), world.field_9236);
    }
}
