// Stands in for the game's ArmorItem: durability and armour points from its material, by its type's slot.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

public class class_1738 extends class_1792 {
    private final class_8051 type;
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1738(class_1741 material, class_8051 type, class_1793 settings) {
        super(settings.method_7895(material.method_48402(type)));
        this.type = type;
        // The game uses a fixed UUID for each slot and also adds toughness and knockback
        // resistance modifiers.
        this.modifiers = ImmutableMultimap.of(class_5134.field_23724,
                new class_1322(UUID.randomUUID(), "Armor modifier", material.method_48403(type), class_1322.class_1323.field_6328));
    }

    @Override public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return slot == type.method_48399() ? modifiers : super.method_7844(slot); }

    public enum class_8051 {
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166);
        private final class_1304 slot;
        class_8051(class_1304 slot) { this.slot = slot; }
        public class_1304 method_48399() { return slot; }
    }
}
