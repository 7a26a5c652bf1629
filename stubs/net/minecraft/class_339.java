// Stand-in for Minecraft's ClickableWidget (class_339), the widgets' base; not part of the mod.
package net.minecraft;

public abstract class class_339 {
    public final int x, y, width, height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** What the widget shows. */
    public String label() {
        return message.toString();
    }
}
