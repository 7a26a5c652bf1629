// Stand-in for Minecraft's PlayerEntity (class_1657); not part of the mod.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 {
    private final GameProfile profile;
    private double x, y, z;
    private float health = 20;
    private final class_1661 inventory = new class_1661();
    /** The player's own inventory screen handler (syncId 0), and the current one, an open container's or that. */
    public final class_1703 field_7498 = new class_1703(0);
    public class_1703 field_7512 = field_7498;

    public class_1657(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float method_6032() {
        return health;
    }

    public boolean method_5805() {
        return health > 0;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
