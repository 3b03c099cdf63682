// Stands in for the game's LivingEntity: health, equipment and status effects that count down.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final class_1799[] equipment = new class_1799[class_1304.values().length];
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health = 20.0F;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        Arrays.fill(equipment, class_1799.field_8037);
    }

    public class_1799 method_6118(class_1304 slot) { return equipment[slot.ordinal()]; }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment[slot.ordinal()] = stack; }

    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172),
                method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }

    /** The stand-in's entities use no item over time, so the active hand is the main one. */
    public class_1268 method_6058() { return class_1268.field_5808; }

    /** The stand-in has no client to show a tool breaking. */
    public void method_20236(class_1268 hand) {}

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public float method_6032() { return health; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
