// Stand-in for Minecraft's GameOptions (class_315); not part of the mod.
package net.minecraft;

public class class_315 {
    /** hudHidden (F1). */
    public boolean field_1842;
}
