// Stands in for the game's MiningToolItem: mines at its material's speed.
package net.minecraft;

public class class_1766 extends class_1831 {
    public class_1766(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) { super(material, attackDamage, attackSpeed, settings); }
    @Override public float method_7865(class_1799 stack, class_2680 state) { return material.method_8027(); }
}
