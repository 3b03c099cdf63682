/*
 * A projectile that, when it hits an entity, first runs the parent's hit handling and then, on the
 * server only, applies configured bonus damage and fire, spawns particles and plays a sound at the
 * target. Copper-wearing living targets also receive ELECTRIC_CHARGE, together with a
 * CHARGE_COOLDOWN effect that blocks further transfers until it ends.
 */
package dev.misha.copperstorm.entity;

import dev.misha.copperstorm.Copperstorm;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3856;
import net.minecraft.class_3966;

public final class ChargedArrowEntity extends class_1665 implements class_3856 {
    public ChargedArrowEntity(class_1299<? extends ChargedArrowEntity> type, class_1937 world) { super(type, world); }
    public ChargedArrowEntity(class_1937 world, class_1309 owner) { super(Copperstorm.CHARGED_ARROW_ENTITY, owner, world); }
    /**
     * Each call builds a new stack of CHARGED_ARROW, and method_7495 reuses it, so both return the
     * same kind of item.
     */
    @Override protected class_1799 method_7445() { return new class_1799(Copperstorm.CHARGED_ARROW); }
    @Override public class_1799 method_7495() { return method_7445(); }

    @Override protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        class_1297 target = hit.method_17782();
        // The normal arrow hit runs first; everything below is server-only, which the server-world
        // cast below relies on.
        if (method_37908().field_9236) return;
        // Bonus damage and fire seconds are read from CONFIG at hit time, not when the arrow is
        // fired.
        target.method_5643(method_37908().method_48963().method_48809(), (float) Copperstorm.CONFIG.chargedArrowBonusDamage);
        target.method_5639(Copperstorm.CONFIG.chargedArrowFireSeconds);
        class_3218 server = (class_3218) method_37908();
        server.method_14199(class_2398.field_29644, target.method_23317(), target.method_23318() + target.method_17682() * .5, target.method_23321(), 10, .25, .4, .25, .08);
        server.method_8396(null, target.method_24515(), class_3417.field_14865, class_3419.field_15248, .25F, 1.6F);
        // Charge passes to copper-wearing targets unless they are still on cooldown
        if (target instanceof class_1309 living && Copperstorm.wearsCopper(living) && !living.method_6059(Copperstorm.CHARGE_COOLDOWN)) {
            // The cooldown is added together with the charge, so another hit within
            // chargeTransferCooldownTicks fails the method_6059 check; only the transfer is gated,
            // while the damage and fire above still apply.
            living.method_6092(new class_1293(Copperstorm.ELECTRIC_CHARGE, Copperstorm.CONFIG.electricChargeDurationTicks));
            living.method_6092(new class_1293(Copperstorm.CHARGE_COOLDOWN, Copperstorm.CONFIG.chargeTransferCooldownTicks, 0, false, false, false));
        }
    }
}
