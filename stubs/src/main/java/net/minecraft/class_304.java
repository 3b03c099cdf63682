// Stands in for the game's KeyBinding: counts the presses of its key until they are read.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final String category;
    final int code;
    int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String method_1431() { return translationKey; }
    public String method_1423() { return category; }
    public int getKeyCode() { return code; }
}
