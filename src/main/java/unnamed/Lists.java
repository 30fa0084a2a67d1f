package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kotlin's list helpers.
 */
public final class Lists {
    /** A new mutable list of the elements. */
    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
