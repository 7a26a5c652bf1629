// Stand-in for Minecraft's ClientPlayerEntity (class_746), the own player; not part of the mod.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public final class_634 field_3944 = new class_634();

    public class_746(GameProfile profile) {
        super(profile);
    }

    /** sendMessage: to the own chat only, or above the hotbar when overlay. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "overlay: " : "own chat: ") + message);
    }

    /** closeHandledScreen: tells the server, goes back to the own inventory's handler and closes the screen. */
    public void method_7346() {
        System.out.println("close container: syncId " + field_7512.field_7763);
        field_7512 = field_7498;
        class_310.method_1551().method_1507(null);
    }
}
