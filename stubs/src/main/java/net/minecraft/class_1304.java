// Stands in for the game's EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    field_6173(0), field_6171(1), field_6166(0), field_6172(1), field_6174(2), field_6169(3);
    private final int id;
    class_1304(int id) { this.id = id; }
    public int method_5927() { return id; }
}
