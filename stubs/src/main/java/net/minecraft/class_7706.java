// Stands in for the game's ItemGroups: the creative tabs, by id.
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_40202 = new class_2960("minecraft", "tools");
}
