// Stands in for the game's SpecialRecipeSerializer: builds a recipe by the mod's factory, with the category that its file names.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_1866<T extends class_1852> implements class_1865<T> {
    private final class_7709<T> factory;

    public class_1866(class_7709<T> factory) { this.factory = factory; }
    public T method_8121(class_2960 id, JsonObject json) { return factory.create(id, class_7710.byName(json.has("category") ? json.get("category").getAsString() : "misc")); }
    public interface class_7709<T extends class_1852> { T create(class_2960 id, class_7710 category); }
}
