/*
 * Adds two behaviours to class_1703. At the head of onSlotClick, a matching click with a
 * class_1743 item on the cursor lowers a copper stack's stage by one and cancels the normal click.
 * After sendContentUpdates, every slot of a handler holding a class_1661 slot is ticked through
 * CopperItemData once every 200 ticks of that inventory's field_7546 age.
 */
package dev.misha.copperstorm.mixin;

import dev.misha.copperstorm.item.CopperItemData;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1743;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {
    /**
     * Clicking a copper stack above stage 0 with an axe on the cursor lowers its stage by one, and
     * the click moves no items.
     */
    @Inject(method = "onSlotClick", at = @At("HEAD"), cancellable = true)
    private void copperstorm$scrape(int index, int button, class_1713 action, class_1657 player, CallbackInfo ci) {
        // Negative indices and any action other than class_1713.field_7790 leave the click to the
        // normal handling.
        if (index < 0 || action != class_1713.field_7790) return;
        class_1703 handler = (class_1703) (Object) this;
        // Guards the slot lookups below against an index past the end of the slot list.
        if (index >= handler.field_7761.size()) return;
        class_1799 cursorStack = handler.method_34255();
        class_1799 targetStack = handler.field_7761.get(index).method_7677();
        if (!(cursorStack.method_7909() instanceof class_1743) || !CopperItemData.isCopper(targetStack) || CopperItemData.stage(targetStack) <= 0) return;
        CopperItemData.setStage(targetStack, CopperItemData.stage(targetStack) - 1);
        // Players in creative mode pay no durability. Otherwise the axe on the cursor takes 1
        // damage.
        if (!player.method_31549().field_7477) {
            cursorStack.method_7956(1, player, entity -> entity.method_20236(player.method_6058()));
        }
        // The stage change alters the target stack in place, so the slot's method_7668 and the
        // handler's method_7623 run before the vanilla click is skipped.
        handler.field_7761.get(index).method_7668();
        handler.method_7623();
        ci.cancel();
    }

    @Inject(method = "sendContentUpdates", at = @At("TAIL"))
    private void copperstorm$containers(CallbackInfo ci) {
        class_1703 handler = (class_1703) (Object) this;
        for (class_1735 slot : handler.field_7761) {
            if (!(slot.field_7871 instanceof class_1661 playerInventory)) continue;
            // Only the first class_1661 slot found decides. Every path out of that slot's branch
            // returns, so the handler's slots are ticked at most once per call.
            if (playerInventory.field_7546.method_37908().field_9236 || playerInventory.field_7546.field_6012 % 200 != 0) return;
            for (class_1735 tickedSlot : handler.field_7761) {
                CopperItemData.tick(tickedSlot.method_7677(), playerInventory.field_7546.method_37908());
            }
            return;
        }
    }
}
