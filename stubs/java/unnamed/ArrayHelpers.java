package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for kotlin-stdlib's ArraysKt. */
public final class ArrayHelpers {
    /** The elements in array order, without repeats. */
    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
