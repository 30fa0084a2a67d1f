package unnamed;

import java.util.Iterator;

/** Stands in for the error FlexibleHolder kind 6 throws for an unexpected map entry. */
public final class MapEntryErrors {
    private MapEntryErrors() {
    }

    // The map is always empty there, so this is never reached.
    public static RuntimeException unexpectedEntry(Iterator iterator) {
        throw new UnsupportedOperationException("unexpectedEntry");
    }
}
