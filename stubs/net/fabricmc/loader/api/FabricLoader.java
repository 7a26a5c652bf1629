// Stand-in for the Fabric loader's FabricLoader; not part of the mod.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The folder "config" in the game directory, which is the working directory. */
    public Path getConfigDir() {
        return Paths.get("config").toAbsolutePath();
    }
}
