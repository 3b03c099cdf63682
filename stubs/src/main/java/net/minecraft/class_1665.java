// Stands in for the game's PersistentProjectileEntity: flies by its velocity and hits the first living entity in its way, other than its owner.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private final class_1309 owner;
    private final double damage = 2.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.owner = null;
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        super(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23318() + owner.method_17682() * 0.85 - 0.1, owner.method_23321());
    }

    protected abstract class_1799 method_7445();

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 velocity = method_18798();
        // Unlike the game, no gravity or drag changes the velocity in flight.
        method_5814(method_23317() + velocity.x(), method_23318() + velocity.y(), method_23321() + velocity.z());
        for (class_1297 entity : method_37908().entities) {
            if (entity instanceof class_1309 && entity != owner && !entity.method_31481() && reaches(entity)) {
                method_7454(new class_3966(entity));
                return;
            }
        }
    }

    private boolean reaches(class_1297 entity) {
        double reach = entity.method_17681() / 2 + method_17681() / 2;
        double above = method_23318() - entity.method_23318();
        return Math.abs(method_23317() - entity.method_23317()) <= reach && Math.abs(method_23321() - entity.method_23321()) <= reach
                && above >= 0 && above <= entity.method_17682();
    }

    /** Deals the arrow's damage, then the arrow is gone. */
    protected void method_7454(class_3966 hit) {
        // The game scales this damage by the arrow's speed and can add a critical bonus; here it
        // is a flat 2.
        hit.method_17782().method_5643(method_37908().method_48963().method_48809(), (float) damage);
        method_31472();
    }
}
