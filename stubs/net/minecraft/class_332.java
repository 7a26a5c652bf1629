// Stand-in for Minecraft's DrawContext (class_332); not part of the mod. Nothing is rendered: each
// text drawn is recorded with its place and ARGB colour, and fills are dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final int width, height;
    public final List<String> texts = new ArrayList<>();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int argb, boolean shadow) {
        texts.add(String.format("\"%s\" at %d %d colour %08X", text, x, y, argb));
        return x + renderer.method_1727(text);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
    }

    public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int argb) {
        method_51433(renderer, text.toString(), centreX - renderer.method_1727(text.toString()) / 2, y, argb, true);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int argb) {
        return method_51433(renderer, text.toString(), x, y, argb, true);
    }
}
