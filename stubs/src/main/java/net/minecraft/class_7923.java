// Stands in for the game's Registries.
package net.minecraft;

public final class class_7923 {
    /**
     * Never frozen, unlike the game's registries.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect");
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>("recipe_serializer");
}
