// Stands in for Fabric API's ClientPlayNetworking: a packet goes to the server as the client's server player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}
    public static void send(class_2960 id, class_2540 buf) { ServerPlayNetworking.receive(id, class_310.method_1551().serverPlayer, buf); }
}
