/*
 * Tests call world() first, since it runs Main.start before the world exists; players, ticking and
 * item counts then all work on that world and its inventories.
 */
package dev.misha.copperstorm;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

/**
 * Starts the stand-in game once per test JVM and builds the worlds and players the tests tick.
 */
final class Game {
    private Game() {
    }

    static class_3218 world() {
        Main.start();
        // Every world gets the same seed 7, so any random rolls start the same way on each run.
        return new class_3218(7L);
    }

    static class_3222 player(class_3218 world) {
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        return player;
    }

    static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    static int count(class_1661 inventory, class_1792 item) {
        int total = 0;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            // Matches only the stack's item, so stacks that differ in stage or wax are counted
            // together.
            if (inventory.method_5438(slot).method_31574(item)) {
                total += inventory.method_5438(slot).method_7947();
            }
        }
        return total;
    }
}
