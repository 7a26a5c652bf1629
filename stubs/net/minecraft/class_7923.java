// Stand-in for Minecraft's Registries (class_7923); not part of the mod. Its one registry, the
// item registry field_41178, is an instance of this class, and makes an item on its first use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final class_7923 field_41178 = new class_7923();
    private final Map<String, class_1792> items = new HashMap<>();

    /** The item with this registry path. */
    public class_1792 get(String path) {
        return items.computeIfAbsent(path, p -> new class_1792());
    }

    /** getId */
    public class_2960 method_10221(class_1792 item) {
        for (Map.Entry<String, class_1792> entry : items.entrySet()) {
            if (entry.getValue() == item) return new class_2960(entry.getKey());
        }
        return null;
    }
}
