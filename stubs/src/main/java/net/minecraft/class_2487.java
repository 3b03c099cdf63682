// Stands in for the game's NbtCompound: values by key, absent ones read as zero or false.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10544(String key, long value) { values.put(key, value); }
    /**
     * Kept as a Boolean, so the int and long getters read it as zero, where the game stores a byte
     * and reads true as one.
     */
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Number number ? number.intValue() : 0; }
    public long method_10537(String key) { return values.get(key) instanceof Number number ? number.longValue() : 0L; }
    public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    @Override public boolean equals(Object other) { return other instanceof class_2487 nbt && values.equals(nbt.values); }
    @Override public int hashCode() { return values.hashCode(); }
}
