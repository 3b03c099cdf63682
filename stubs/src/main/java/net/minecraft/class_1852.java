// Stands in for the game's SpecialCraftingRecipe; the stand-in has no recipe book, so id and category are not kept.
package net.minecraft;

public abstract class class_1852 {
    public class_1852(class_2960 id, class_7710 category) {}
    public abstract boolean method_8115(class_1263 inventory, class_1937 world);
    public abstract class_1799 method_8116(class_1263 inventory, class_5455 registries);
    public abstract boolean method_8113(int width, int height);
    public abstract class_1865<?> method_8119();
}
