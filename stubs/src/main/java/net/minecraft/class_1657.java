// Stands in for the game's PlayerEntity: its inventory holds what it wears and holds, and each tick reaches every stack in it.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public final class_1703 field_7498 = new class_1703(inventory);
    public class_1703 field_7512 = field_7498;

    public class_1657(class_1937 world) { super(class_1299.field_6097, world); }
    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    @Override public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(inventorySlot(slot)); }
    @Override public void method_5673(class_1304 slot, class_1799 stack) { inventory.method_5447(inventorySlot(slot), stack); }

    /** Main inventory 0 to 35 (the hotbar first), armour 36 to 39 by the slot's id, off hand 40, as in the game. */
    private int inventorySlot(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.field_7545;
            case field_6171 -> 40;
            default -> 36 + slot.method_5927();
        };
    }

    @Override
    public void method_5773() {
        super.method_5773();
        for (int slot = 0; slot < inventory.method_5439(); slot++) inventory.method_5438(slot).method_7917(method_37908(), this, slot, slot == inventory.field_7545);
    }
}
