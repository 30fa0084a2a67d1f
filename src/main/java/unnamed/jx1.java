package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's map helpers.
 */
public final class jx1 {
    /** A new map builder. */
    public static gx1 a() {
        return new gx1();
    }

    /** A read-only copy that keeps the entry order. */
    public static Map i(Map map) {
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
