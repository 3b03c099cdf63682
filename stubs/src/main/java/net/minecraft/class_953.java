// Stands in for the game's arrow entity renderer; the stand-in draws nothing.
package net.minecraft;

public class class_953 {
    public class_953(class_5617.class_5618 context) {}
}
