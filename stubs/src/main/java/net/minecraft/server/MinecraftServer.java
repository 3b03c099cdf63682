// Stands in for the game's MinecraftServer: a task handed to it runs on the server side.
package net.minecraft.server;

public class MinecraftServer {
    public void execute(Runnable task) { task.run(); }
}
