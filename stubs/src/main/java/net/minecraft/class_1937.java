// Stands in for the game's World: time, weather, a seeded random, blocks and entities; particles and sounds are kept in a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    public final List<Object> playedEffects = new ArrayList<>();
    long time;
    private boolean thundering;

    protected class_1937(boolean client, long seed) {
        this.field_9236 = client;
        this.field_9229 = new class_5819(seed);
    }

    public long method_8510() { return time; }
    public boolean method_8546() { return thundering; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Always accepted here.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public class_8109 method_48963() { return damageSources; }
    /**
     * Only the sound is recorded; position, category, volume, pitch and the excluded player are
     * dropped.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { playedEffects.add(sound); }
}
