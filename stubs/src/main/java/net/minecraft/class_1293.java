// Stands in for the game's StatusEffectInstance: an effect and the ticks it has left.
package net.minecraft;

public class class_1293 {
    final class_1291 effect;
    int duration;

    public class_1293(class_1291 effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration); }
    public int method_5584() { return duration; }
}
