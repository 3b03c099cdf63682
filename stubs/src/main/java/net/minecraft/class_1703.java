// Stands in for the game's ScreenHandler: slots over inventories, a cursor stack and slot clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    /** One slot per stack of each inventory in turn: a container's, then the player's. */
    public class_1703(class_1263... inventories) {
        for (class_1263 inventory : inventories) {
            for (int index = 0; index < inventory.method_5439(); index++) field_7761.add(new class_1735(inventory, index));
        }
    }

    public class_1799 method_34255() { return cursor; }
    public void method_34254(class_1799 stack) { cursor = stack; }

    /** PICKUP swaps the cursor stack with the slot's. */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        if (action == class_1713.field_7790 && slotIndex >= 0 && slotIndex < field_7761.size()) {
            class_1735 slot = field_7761.get(slotIndex);
            class_1799 held = cursor;
            cursor = slot.method_7677();
            slot.method_7673(held);
        }
    }

    /** Declared, as in the game, for mixins to reach; the stand-in has no client to send slots to. */
    public void method_7623() {}
}
