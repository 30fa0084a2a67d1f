package unnamed;

import java.util.LinkedHashMap;

/** The shared map of entries StringSanitizer reads; empty until filled. */
public final class Registry {
    public static final LinkedHashMap ENTRIES = new LinkedHashMap();
}
