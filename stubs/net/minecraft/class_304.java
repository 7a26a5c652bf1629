// Stand-in for Minecraft's KeyBinding (class_304); not part of the mod.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int keyCode;
    public final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.translationKey = translationKey;
        this.keyCode = keyCode;
        this.category = category;
    }

    public void press() {
        timesPressed++;
    }

    /** wasPressed: true once for each press not yet taken. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
