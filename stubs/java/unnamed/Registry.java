package unnamed;

import java.util.LinkedHashMap;

/** Stands in for the renamed library's shared map of entries StringSanitizer reads; empty until filled. */
public final class Registry {
    public static final LinkedHashMap ENTRIES = new LinkedHashMap();
}
