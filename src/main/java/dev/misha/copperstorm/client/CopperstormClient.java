package dev.misha.copperstorm.client;

import dev.misha.copperstorm.Copperstorm;
import dev.misha.copperstorm.item.CopperItemData;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1792;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_953;

/**
 * Client entry point: binds the charge key, tints copper gear by oxidation stage and registers the
 * charged-arrow renderer.
 */
public final class CopperstormClient implements ClientModInitializer {
    private static class_304 charge;

    @Override
    public void onInitializeClient() {
        // 70 is the GLFW key code for F
        charge = KeyBindingHelper.registerKeyBinding(new class_304("key.copperstorm.charge_arrows", class_3675.class_307.field_1668, 70, "category.copperstorm"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while the key reports another press, so each press in a tick sends its own
            // packet.
            while (charge.method_1436()) {
                // The packet carries no data; nothing is sent while there is no client player.
                if (client.field_1724 != null && client.field_1724.method_5715()) ClientPlayNetworking.send(Copperstorm.CHARGE_ARROWS_PACKET, PacketByteBufs.empty());
            }
        });
        // Tint layer 0 by oxidation stage; other layers stay untinted
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> tintIndex > 0 ? 0xFFFFFF : new int[]{0xD9773A, 0xA9683A, 0x6D8E72, 0x42A889}[CopperItemData.stage(stack)], Copperstorm.GEAR.toArray(new class_1792[0]));
        EntityRendererRegistry.register(Copperstorm.CHARGED_ARROW_ENTITY, class_953::new);
    }
}
