/*
 * Makes the class_1291 constructor, which takes a category and a color, public.
 */
package dev.misha.copperstorm;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public final class ElectricChargeEffect extends class_1291 {
    public ElectricChargeEffect(class_4081 category, int color) {
        super(category, color);
    }
}
