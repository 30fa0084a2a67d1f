package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for Guava's ImmutableList.asList and kotlin's listOf. */
public final class ListFactory {
    private ListFactory() {
    }

    // The first count items of the array, read-only.
    public static TagList asList(Object[] items, int count) {
        return new TagList(items, count);
    }

    public static List of(Object item) {
        return Collections.singletonList(item);
    }
}
