// Stand-in for Minecraft's TextFieldWidget (class_342); not part of the mod.
package net.minecraft;

public class class_342 extends class_339 {
    private int maxLength = 32;
    private String text = "";

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public String method_1882() {
        return text;
    }

    /** Types text at the end, cut to the max length. */
    public void type(String typed) {
        text = text + typed;
        if (text.length() > maxLength) text = text.substring(0, maxLength);
    }

    @Override
    public String label() {
        return text;
    }
}
