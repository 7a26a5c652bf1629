// Stand-in for Minecraft's MinecraftClient (class_310); not part of the mod.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_636 field_1761 = new class_636();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    /** The scaled window size, and the open screen. */
    public final int width, height;
    public class_437 currentScreen;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen: opens the screen, or closes the open one when null. */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen == null) {
            System.out.println("screen closed");
            return;
        }
        screen.field_22787 = this;
        screen.field_22789 = width;
        screen.field_22790 = height;
        screen.field_22793 = field_1772;
        screen.method_41843();
        System.out.println("screen opened: " + screen.title);
    }
}
