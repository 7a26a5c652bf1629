// Stand-in for Minecraft's ScreenHandler (class_1703); not part of the mod.
package net.minecraft;

public class class_1703 {
    public final int field_7763;

    public class_1703(int syncId) {
        this.field_7763 = syncId;
    }
}
