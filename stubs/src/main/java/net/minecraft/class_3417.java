// Stands in for the game's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14862 = new class_3414();
    public static final class_3414 field_14865 = new class_3414();
}
