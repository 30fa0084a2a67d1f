package unnamed;

import java.util.Iterator;

/** Stands in for the error FlexibleHolder kind 6 throws for an unexpected map entry. */
public final class ha0 {
    private ha0() {
    }

    // The map is always empty there, so this is never reached.
    public static RuntimeException f(Iterator iterator) {
        throw new UnsupportedOperationException("f");
    }
}
