// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634); not part of the mod. What it
// sends to the server is printed.
package net.minecraft;

public class class_634 {
    private final class_2535 connection = new class_2535();

    public void method_45729(String message) {
        System.out.println("chat: " + message);
    }

    public void method_45730(String command) {
        System.out.println("command: /" + command);
    }

    public class_2535 method_48296() {
        return connection;
    }
}
