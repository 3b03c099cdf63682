// Stands in for the game's PlayerInventory: 36 main slots, 4 armour, 1 off hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    /** Tops up like stacks in the main slots, then fills empty ones; what is left drops at the player's feet. */
    public void method_7398(class_1799 stack) {
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            class_1799 held = method_5438(slot);
            if (!held.method_7960() && held.canStackWith(stack)) {
                int moved = Math.min(stack.count, held.method_7914() - held.count);
                held.count += moved;
                stack.count -= moved;
            }
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (method_5438(slot).method_7960()) {
                method_5447(slot, stack.method_7972());
                stack.count = 0;
            }
        }
        if (!stack.method_7960()) {
            field_7546.method_37908().method_8649(new class_1542(field_7546.method_37908(),
                    field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack));
        }
    }
}
