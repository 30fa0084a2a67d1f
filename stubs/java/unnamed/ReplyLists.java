package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for Kotlin's listOf: pigeon replies and React package lists. */
public final class ReplyLists {
    /** listOf(element): a one-element list (the element may be null). */
    public static <T> List<T> wrap(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg elements): a fixed-size list over the array. */
    public static <T> List<T> wrapAll(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }
}
