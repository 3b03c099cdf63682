// Stands in for the game's StatusEffect; the stand-in draws no effect icons, so category and colour are not kept.
package net.minecraft;

public class class_1291 {
    public class_1291(class_4081 category, int color) {}
}
