// Stands in for the game's Items, those the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8107 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_20414 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_27022 = new class_1792(new class_1792.class_1793());
}
