// Stand-in for Minecraft's SlotActionType (class_1713); not part of the mod.
package net.minecraft;

public enum class_1713 {
    field_7794("QUICK_MOVE");

    private final String name;

    class_1713(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
