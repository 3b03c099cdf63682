/*
 * Armor pieces on the copper armor material; each method_7888 call passes the stack to
 * CopperItemData.tick, which ages or restores its oxidation stage on the server, and tooltips gain
 * stage, wax and restoration lines through CopperGear.
 */
package dev.misha.copperstorm.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class CopperArmorItem extends class_1738 implements CopperGear {
    public CopperArmorItem(class_1738.class_8051 type) { super(CopperArmorMaterial.INSTANCE, type, new class_1792.class_1793()); }
    @Override public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { CopperItemData.tick(stack, world); }
    @Override public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { copperstorm$append(stack, world, tooltip, context); }
}
