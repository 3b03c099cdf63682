// Stands in for the game's start: the loader's main entrypoints, then its client ones, once; run as a program it lists what the mods registered.
package net.minecraft.client.main;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class Main {
    private static boolean started;

    private Main() {}

    public static synchronized void start() {
        if (started) return;
        started = true;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static void main(String[] args) {
        start();
        for (class_2378<?> registry : List.of(class_7923.field_41178, class_7923.field_41174, class_7923.field_41177, class_7923.field_41189)) {
            for (class_2960 id : registry.method_10235()) System.out.println(registry + " " + id);
        }
    }
}
