/*
 * Marks copper items for CopperItemData.isCopper and gives them a shared tooltip method that
 * ignores world and context.
 */
package dev.misha.copperstorm.item;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public interface CopperGear {
    default void copperstorm$append(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) { CopperItemData.appendTooltip(stack, tooltip); }
}
