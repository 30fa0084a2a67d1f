package unnamed;

import java.util.Collection;

/**
 * Stands in for the renamed collection-size helper: the size of a collection, else the default.
 */
public final class ListUtils {

    public static int defaultCapacity(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
