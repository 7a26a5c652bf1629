// Stand-in for Minecraft's Screen (class_437); not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    /** The widgets in the order added. */
    public final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_41843() {
        widgets.clear();
        method_25426();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) {
            context.method_27534(field_22793, class_2561.method_43470(widget.label()),
                    widget.x + widget.width / 2, widget.y + (widget.height - 8) / 2, 0xFFFFFFFF);
        }
    }

    /** close: back to no screen. */
    public void method_25419() {
        field_22787.method_1507(null);
    }
}
