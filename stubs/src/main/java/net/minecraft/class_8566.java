// Stands in for the game's RecipeInputInventory: a crafting grid.
package net.minecraft;

public class class_8566 extends class_1277 {
    private final int width;
    private final int height;

    public class_8566(int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    public int method_17398() { return width; }
    public int method_17397() { return height; }
}
