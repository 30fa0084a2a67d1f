package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stands in for kotlin-stdlib's SetsKt. */
public final class SetHelpers {
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
