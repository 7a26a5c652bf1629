// Stand-in for the Fabric loader's Environment annotation; not part of the mod.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
