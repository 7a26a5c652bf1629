// Stand-in for Minecraft's TextRenderer (class_327); not part of the mod. Every character is taken
// as 6 pixels wide, as most are in the game's font.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
