// Stands in for Fabric API's EntityRendererRegistry: a renderer factory per entity type, for the entity renderer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617> FACTORIES = new HashMap<>();

    private EntityRendererRegistry() {}
    public static void register(class_1299<?> type, class_5617 factory) { FACTORIES.put(type, factory); }
    public static class_5617 get(class_1299<?> type) { return FACTORIES.get(type); }
}
