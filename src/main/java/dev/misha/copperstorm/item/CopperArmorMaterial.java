/*
 * A single-instance armor material: per-slot durability and protection come from the two tables,
 * while enchantability, equip sound, repair ingredient, name and both float values are fixed
 * constants.
 */
package dev.misha.copperstorm.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum CopperArmorMaterial implements class_1741 {
    INSTANCE;
    /**
     * Both arrays are indexed by the slot's entity slot id, so each needs four entries in that
     * order.
     */
    private static final int[] BASE = {13, 15, 16, 11};
    private static final int[] PROT = {2, 5, 4, 2};
    /**
     * Durability is the slot's BASE entry times 14; for example, slot id 0 gives 13 * 14 = 182,
     * which CopperItemData.scaledMax can then scale per oxidation stage.
     */
    public int method_48402(class_1738.class_8051 type) { return BASE[type.method_48399().method_5927()] * 14; }
    public int method_48403(class_1738.class_8051 type) { return PROT[type.method_48399().method_5927()]; }
    public int method_7699() { return 16; }
    public class_3414 method_7698() { return class_3417.field_14862; }
    public class_1856 method_7695() { return class_1856.method_8091(new class_1935[]{class_1802.field_27022}); }
    public String method_7694() { return "copperstorm:copper"; }
    public float method_7700() { return 0.0F; }
    public float method_24355() { return 0.0F; }
}
