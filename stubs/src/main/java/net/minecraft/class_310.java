// Stands in for the game's MinecraftClient: its player, the server player that it plays, its keys and its tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    private static class_310 instance;
    public final class_1657 field_1724;
    public final class_3222 serverPlayer;

    public class_310(class_1657 player, class_3222 serverPlayer) {
        this.field_1724 = player;
        this.serverPlayer = serverPlayer;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    /** A key press reaches every registered binding of that key. */
    public void pressKey(int code) {
        for (class_304 binding : KeyBindingHelper.getRegistered()) {
            if (binding.code == code) binding.timesPressed++;
        }
    }

    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
