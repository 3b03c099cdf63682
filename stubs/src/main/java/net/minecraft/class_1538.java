// Stands in for the game's LightningEntity: on its first tick it strikes every entity close by, then it is gone.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908() instanceof class_3218 world) {
            for (class_1297 entity : world.entities) {
                double dx = entity.method_23317() - method_23317();
                double dy = entity.method_23318() - method_23318();
                double dz = entity.method_23321() - method_23321();
                if (entity != this && Math.abs(dx) <= 3 && Math.abs(dz) <= 3 && dy >= -3 && dy <= 9) entity.method_5800(world, this);
            }
        }
        method_31472();
    }
}
