/*
 * Special crafting recipe. matches checks a full 3x3 grid slot by slot, and craft copies the
 * centre stack and passes it to CopperItemData.startRestoring. The class_1263-typed overrides cast
 * to class_8566 and delegate to these two methods, and the serializer is looked up by id in a
 * registry.
 */
package dev.misha.copperstorm.recipe;

import dev.misha.copperstorm.Copperstorm;
import dev.misha.copperstorm.item.CopperItemData;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_8566;

/**
 * Copper item above stage 0 in the centre, ringed by eight honeycombs. Crafting yields one
 * copy of the centre item with restoring started.
 */
public final class RestoreCopperRecipe extends class_1852 {
    public RestoreCopperRecipe(class_2960 id, class_7710 category) {
        super(id, category);
    }

    public boolean matches(class_8566 input, class_1937 world) {
        // Grids of any other size are rejected, so index 4 is always the centre. method_8113
        // applies the same 3x3 limit.
        if (input.method_17398() != 3 || input.method_17397() != 3) return false;
        for (int i = 0; i < 9; i++) {
            class_1799 stack = input.method_5438(i);
            if (i == 4) {
                if (!CopperItemData.isCopper(stack) || CopperItemData.stage(stack) <= 0) return false;
            } else if (!stack.method_31574(class_1802.field_20414)) {
                return false;
            }
        }
        return true;
    }

    public class_1799 craft(class_8566 input, class_5455 registries) {
        // The result comes from the centre stack with a count of 1.
        class_1799 result = input.method_5438(4).method_46651(1);
        CopperItemData.startRestoring(result);
        return result;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width == 3 && height == 3;
    }

    @Override
    public class_1865<?> method_8119() {
        // Looks up the serializer in the registry by the restore_copper_item id on every call, so
        // that id must be registered.
        return class_7923.field_41189.method_10223(Copperstorm.id("restore_copper_item"));
    }

    @Override
    public class_1799 method_8116(class_1263 inventory, class_5455 registries) {
        // The cast assumes the inventory is always a crafting grid; any other type throws
        // ClassCastException.
        return craft((class_8566) inventory, registries);
    }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return matches((class_8566) inventory, world);
    }
}
