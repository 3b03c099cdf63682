/*
 * A copper shovel that scales the parent's mining speed by oxidation stage, lets
 * CopperItemData.tick age or restore it, and adds copper tooltip lines.
 */
package dev.misha.copperstorm.item;

import dev.misha.copperstorm.Copperstorm;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public final class CopperShovelItem extends class_1821 implements CopperGear {
    public CopperShovelItem() { super(CopperToolMaterial.INSTANCE, 1.5F, -3.0F, new class_1792.class_1793()); }
    /**
     * Like the other copper tools, it reads the same toolSpeedMultiplier array, so changing one
     * entry affects every tool at that stage.
     */
    @Override public float method_7865(class_1799 stack, class_2680 state) { return super.method_7865(stack, state) * (float) Copperstorm.CONFIG.toolSpeedMultiplier[CopperItemData.stage(stack)]; }
    @Override public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { CopperItemData.tick(stack, world); }
    @Override public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { copperstorm$append(stack, world, tooltip, context); }
}
