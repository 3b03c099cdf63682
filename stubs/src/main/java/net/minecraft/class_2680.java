// Stands in for the game's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    class_2680(class_2248 block) { this.block = block; }
    public boolean method_27852(class_2248 block) { return this.block == block; }
}
