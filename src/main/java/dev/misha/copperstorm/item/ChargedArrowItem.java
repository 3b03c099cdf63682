/*
 * An arrow item whose method_7702 ignores the stack and always returns a new ChargedArrowEntity
 * owned by the shooter, so every arrow it makes carries the on-hit charge behaviour.
 */
package dev.misha.copperstorm.item;

import dev.misha.copperstorm.entity.ChargedArrowEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public final class ChargedArrowItem extends class_1744 {
    public ChargedArrowItem() { super(new class_1792.class_1793()); }
    @Override public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter) { return new ChargedArrowEntity(world, shooter); }
}
