// Stands in for the game's ItemStack: item, count, damage and NBT.
package net.minecraft;

import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1792 item;
    int count;
    /**
     * The game keeps damage in the NBT under Damage; here it is a field of its own, so
     * canStackWith never compares it.
     */
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    boolean canStackWith(class_1799 other) { return item == other.item && Objects.equals(nbt, other.nbt); }
    public int method_7947() { return count; }
    public int method_7914() { return item.method_7882(); }
    public void method_7934(int amount) { count -= amount; }
    public class_1799 method_7972() { return method_46651(count); }

    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }
    public int method_7936() { return item.method_7841(); }
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return item.method_7844(slot); }

    /** Wears the stack; at its max damage it breaks: onBreak runs and the stack is used up. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        // The game also skips client worlds, creative players and unbreakable stacks, and
        // Unbreaking can cancel the wear.
        if (method_7936() <= 0) return;
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            onBreak.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) item.method_7888(this, world, entity, slot, selected);
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 player, class_1268 hand) { return item.method_7836(world, player, hand); }

    /** The item's name, then what the item adds. */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(item.method_7876()));
        item.method_7851(this, player.method_37908(), lines, context);
        return lines;
    }
}
