// Stand-in for the Fabric loader's ClientModInitializer; not part of the mod.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
