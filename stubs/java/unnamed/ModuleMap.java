package unnamed;

import java.util.HashMap;

/** Stands in for Guava's RegularImmutableMap as ML Kit builds it: keys and values alternate in one array. */
public final class ModuleMap extends HashMap<Object, Object> {
    public static ModuleMap create(int size, Object[] keysAndValues, Object builder) {
        ModuleMap map = new ModuleMap();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }
}
