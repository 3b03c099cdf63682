// Stands in for the game's ToolItem: durability from its material, main-hand attack damage (item's plus material's) and attack speed.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

public class class_1831 extends class_1792 {
    final class_1832 material;
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1831(class_1832 material, float attackDamage, float attackSpeed, class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
        this.material = material;
        // Each modifier gets a fresh random UUID here, where the game uses fixed UUIDs shared by
        // every item.
        this.modifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(UUID.randomUUID(), "Tool modifier", attackDamage + material.method_8028(), class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(UUID.randomUUID(), "Tool modifier", attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot); }
}
