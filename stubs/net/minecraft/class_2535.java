// Stand-in for Minecraft's ClientConnection (class_2535); not part of the mod.
package net.minecraft;

public class class_2535 {
    /** Prints the reason and leaves the world. */
    public void method_10747(class_2561 reason) {
        System.out.println("disconnect: " + reason);
        class_310 client = class_310.method_1551();
        client.field_1724 = null;
        client.field_1687 = null;
    }
}
