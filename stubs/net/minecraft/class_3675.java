// Stand-in for Minecraft's InputUtil (class_3675) and its Type; not part of the mod.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668 }
}
