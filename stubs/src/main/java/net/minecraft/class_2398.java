// Stands in for the game's ParticleTypes.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_29644 = new class_2394() {
    };
}
