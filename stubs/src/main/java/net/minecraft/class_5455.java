// Stands in for the game's DynamicRegistryManager; the stand-in has no dynamic registries.
package net.minecraft;

public interface class_5455 {
}
