// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636); not part of the mod. Each
// slot click sent to the server is printed.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        System.out.printf("click slot: syncId %d, slot %d, button %d, %s%n", syncId, slotId, button, action);
    }
}
