// Stands in for the game's Entity: type, world, position, velocity, age and fire.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    public int field_6012;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private int fireTicks;
    private boolean sneaking;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17681() { return type.dimensions.width(); }
    public float method_17682() { return type.dimensions.height(); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_29495(class_243 pos) { method_5814(pos.x(), pos.y(), pos.z()); }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public int method_20802() { return fireTicks; }

    /** Plain entities take no damage; living ones lose health. */
    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5773() {
        if (fireTicks > 0) fireTicks--;
    }

    /**
     * The game also deals 5 damage from a lightning damage source; here the strike only sets the
     * entity on fire for 8 seconds.
     */
    public void method_5800(class_3218 world, class_1538 lightning) { method_5639(8); }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
}
