/*
 * A single-instance tool material that returns fixed values and a fixed repair ingredient, shared
 * by the copper axe, hoe, pickaxe, shovel and sword.
 */
package dev.misha.copperstorm.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;

public enum CopperToolMaterial implements class_1832 {
    INSTANCE;
    public int method_8025() { return 190; }
    public float method_8027() { return 5.5F; }
    public float method_8028() { return 1.5F; }
    public int method_8024() { return 2; }
    public int method_8026() { return 16; }
    public class_1856 method_8023() { return class_1856.method_8091(new class_1935[]{class_1802.field_27022}); }
}
