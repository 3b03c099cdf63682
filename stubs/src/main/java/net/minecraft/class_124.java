// Stands in for the game's Formatting (Minecraft 1.20.1, intermediary names).
package net.minecraft;

public enum class_124 {
    field_1080, field_1065, field_1075, field_1062
}
