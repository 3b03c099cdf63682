/*
 * Rewrites two return values of class_1799, only for stacks that CopperItemData treats as copper,
 * and leaves every other stack's results as they were. The max durability is replaced by
 * CopperItemData.scaledMax for the stack's stage. The attribute map is rebuilt with three
 * attribute kinds scaled by per-stage multipliers from Copperstorm.CONFIG.
 */
package dev.misha.copperstorm.mixin;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import dev.misha.copperstorm.Copperstorm;
import dev.misha.copperstorm.item.CopperItemData;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    @Inject(method = "getMaxDamage", at = @At("RETURN"), cancellable = true)
    private void copperstorm$durability(CallbackInfoReturnable<Integer> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (CopperItemData.isCopper(stack)) {
            // The value computed before RETURN is overwritten, and scaledMax is given the stack
            // and its current stage.
            cir.setReturnValue(CopperItemData.scaledMax(stack, CopperItemData.stage(stack)));
        }
    }

    @Inject(method = "getAttributeModifiers", at = @At("RETURN"), cancellable = true)
    private void copperstorm$attributes(class_1304 slot, CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir) {
        class_1799 stack = (class_1799) (Object) this;
        if (!CopperItemData.isCopper(stack)) return;
        // The stage indexes the CONFIG multiplier arrays directly, so it must lie within their
        // bounds or an ArrayIndexOutOfBoundsException is thrown.
        int stage = CopperItemData.stage(stack);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        for (Map.Entry<class_1320, class_1322> entry : cir.getReturnValue().entries()) {
            class_1320 attribute = entry.getKey();
            class_1322 modifier = entry.getValue();
            double value = modifier.method_6186();
            if (attribute == class_5134.field_23721) value *= Copperstorm.CONFIG.weaponDamageMultiplier[stage];
            // Speed modifiers are offsets from the base of 4.0, so scale the total and convert back.
            // Example: an offset of -2.4 with multiplier 0.5 gives (4 - 2.4) * 0.5 - 4 = -3.2.
            else if (attribute == class_5134.field_23723) value = (4.0d + value) * Copperstorm.CONFIG.toolSpeedMultiplier[stage] - 4.0d;
            else if (attribute == class_5134.field_23724) value *= Copperstorm.CONFIG.armorProtectionMultiplier[stage];
            // Each modifier is copied with its original method_6189, method_6185 and method_6182
            // values and only the amount replaced. Attributes other than the three matched keep
            // their amount.
            builder.put(attribute, new class_1322(modifier.method_6189(), modifier.method_6185(), value, modifier.method_6182()));
        }
        // The replacement is an immutable multimap holding every original entry, scaled or not.
        cir.setReturnValue(builder.build());
    }
}
