// Stand-in for Minecraft's ClientWorld (class_638); not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    private final List<class_742> players = new ArrayList<>();

    /** All players in the world, the own one included. */
    public List<class_742> method_18456() {
        return players;
    }
}
