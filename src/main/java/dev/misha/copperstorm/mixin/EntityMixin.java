/*
 * Injects at the end of onStruckByLightning on class_1297. When the struck entity is a class_3222,
 * it calls method_6092 with a new class_1293 built from Copperstorm.ELECTRIC_CHARGE and the
 * configured tick duration.
 */
package dev.misha.copperstorm.mixin;

import dev.misha.copperstorm.Copperstorm;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Inject(method = "onStruckByLightning", at = @At("TAIL"))
    private void copperstorm$charged(class_3218 world, class_1538 lightning, CallbackInfo ci) {
        // Only server-side players get the effect; other entities are left with the vanilla
        // handling.
        if ((Object) this instanceof class_3222 player) {
            // The duration is read from Copperstorm.CONFIG on each strike, so a changed config
            // value applies from the next strike.
            player.method_6092(new class_1293(Copperstorm.ELECTRIC_CHARGE, Copperstorm.CONFIG.electricChargeDurationTicks));
        }
    }
}
