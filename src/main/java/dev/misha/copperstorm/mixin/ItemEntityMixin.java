package dev.misha.copperstorm.mixin;

import dev.misha.copperstorm.item.CopperItemData;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void copperstorm$tick(CallbackInfo ci) {
        class_1542 itemEntity = (class_1542) (Object) this;
        // Ticks the dropped stack only when the entity's age is a multiple of 20, about once a
        // second at 20 ticks per second.
        if (itemEntity.field_6012 % 20 == 0) {
            CopperItemData.tick(itemEntity.method_6983(), itemEntity.method_37908());
        }
    }
}
