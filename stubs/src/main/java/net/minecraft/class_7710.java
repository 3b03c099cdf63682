// Stands in for the game's CraftingRecipeCategory.
package net.minecraft;

public enum class_7710 {
    field_40251("building"), field_40252("redstone"), field_40253("equipment"), field_40254("misc");
    private final String name;
    class_7710(String name) { this.name = name; }

    static class_7710 byName(String name) {
        for (class_7710 category : values()) {
            if (category.name.equals(name)) return category;
        }
        return field_40254;
    }
}
