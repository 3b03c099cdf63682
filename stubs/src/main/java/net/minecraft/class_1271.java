// Stands in for the game's TypedActionResult.
package net.minecraft;

/**
 * The game keeps an ActionResult here, not a String.
 */
public record class_1271<T>(String result, T value) {
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(swingHand ? "success" : "consume", value); }
    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>("pass", value); }
}
