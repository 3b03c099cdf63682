// Stands in for the game's EntityRendererFactory.
package net.minecraft;

public interface class_5617 {
    Object create(class_5618 context);
    final class class_5618 {}
}
