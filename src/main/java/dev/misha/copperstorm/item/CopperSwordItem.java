/*
 * A copper sword that, unlike the copper tools, leaves the parent's speed unchanged; each
 * method_7888 call still runs CopperItemData.tick, so its stage changes and its durability is
 * rescaled, and its tooltip shows stage, wax and restoration lines.
 */
package dev.misha.copperstorm.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class CopperSwordItem extends class_1829 implements CopperGear {
    public CopperSwordItem() { super(CopperToolMaterial.INSTANCE, 3, -2.4F, new class_1792.class_1793()); }
    @Override public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { CopperItemData.tick(stack, world); }
    @Override public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { copperstorm$append(stack, world, tooltip, context); }
}
