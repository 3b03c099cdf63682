/*
 * Every 200 ticks of a living entity's age, passes each stack from method_5661 and the entity's
 * world to CopperItemData.tick. class_1657 instances and worlds with field_9236 set return before
 * the age check.
 */
package dev.misha.copperstorm.mixin;

import dev.misha.copperstorm.item.CopperItemData;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void copperstorm$equipment(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        // class_1657 instances are skipped here; their stacks can be ticked through
        // ScreenHandlerMixin, which walks handlers holding a class_1661.
        if (entity instanceof class_1657 || entity.method_37908().field_9236) return;
        // Runs every 200 ticks, about every 10 seconds. It ticks each armour stack the entity
        // wears.
        if (entity.field_6012 % 200 != 0) return;
        for (class_1799 stack : entity.method_5661()) {
            CopperItemData.tick(stack, entity.method_37908());
        }
    }
}
