// Stands in for the game's ServerPlayerEntity: after the player's own tick, its open screen handler sends its updates.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995 = new MinecraftServer();

    public class_3222(class_3218 world) { super(world); }

    @Override
    public void method_5773() {
        super.method_5773();
        field_7512.method_7623();
    }
}
