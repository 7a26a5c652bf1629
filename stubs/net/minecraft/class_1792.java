// Stand-in for Minecraft's Item (class_1792); not part of the mod.
package net.minecraft;

public class class_1792 {
}
