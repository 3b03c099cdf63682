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
 * Shapeless: exactly one unwaxed copper item and one honeycomb, in any position.
 */
public final class WaxCopperRecipe extends class_1852 {
    public WaxCopperRecipe(class_2960 id, class_7710 category) {
        super(id, category);
    }

    public boolean matches(class_8566 input, class_1937 world) {
        int copper = 0;
        int honey = 0;
        for (int i = 0; i < input.method_5439(); i++) {
            class_1799 stack = input.method_5438(i);
            if (stack.method_7960()) continue;
            // Waxed copper is not counted here. Unless it is honeycomb, it rejects the whole
            // grid, so waxing twice never matches.
            if (CopperItemData.isCopper(stack) && !CopperItemData.waxed(stack)) {
                copper++;
            } else if (stack.method_31574(class_1802.field_20414)) {
                honey++;
            } else {
                return false;
            }
        }
        return copper == 1 && honey == 1;
    }

    public class_1799 craft(class_8566 input, class_5455 registries) {
        // Takes the first copper stack, which matches guarantees is the only one. The empty
        // stack is returned only if craft runs without a match.
        for (int i = 0; i < input.method_5439(); i++) {
            if (CopperItemData.isCopper(input.method_5438(i))) {
                class_1799 result = input.method_5438(i).method_46651(1);
                CopperItemData.setWaxed(result, true);
                return result;
            }
        }
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid of two or more cells can hold both ingredients, for example 1x2 or 2x1.
        return width * height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return class_7923.field_41189.method_10223(Copperstorm.id("wax_copper_item"));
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
