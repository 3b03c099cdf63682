// Stands in for the game's DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48809() { return new class_1282(); }
}
