/*
 * A copper pickaxe that scales the parent's mining speed by oxidation stage, lets
 * CopperItemData.tick age or restore it, and adds copper tooltip lines.
 */
package dev.misha.copperstorm.item;

import dev.misha.copperstorm.Copperstorm;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public final class CopperPickaxeItem extends class_1810 implements CopperGear {
    public CopperPickaxeItem() { super(CopperToolMaterial.INSTANCE, 1, -2.8F, new class_1792.class_1793()); }
    /**
     * The multiplier comes from toolSpeedMultiplier at the clamped stage 0..3, so the pickaxe gets
     * slower or faster as the stored stage changes, depending on the configured values.
     */
    @Override public float method_7865(class_1799 stack, class_2680 state) { return super.method_7865(stack, state) * (float) Copperstorm.CONFIG.toolSpeedMultiplier[CopperItemData.stage(stack)]; }
    @Override public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { CopperItemData.tick(stack, world); }
    @Override public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { copperstorm$append(stack, world, tooltip, context); }
}
