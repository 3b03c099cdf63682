// Stands in for the game's EntityType: makes entities of its kind, with their size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, class_4048.method_18385(0.0F, 0.0F));
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_4048.method_18385(0.6F, 1.8F));
    public static final class_1299<class_1309> field_6051 = new class_1299<>(class_1309::new, class_4048.method_18385(0.6F, 1.95F));
    public static final class_1299<class_1542> field_6052 = new class_1299<>(null, class_4048.method_18385(0.25F, 0.25F));
    private final class_4049<T> factory;
    final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    /**
     * Throws on a null factory, where the game's create returns null, as for the player.
     */
    public T method_5883(class_1937 world) { return factory.create(this, world); }
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
