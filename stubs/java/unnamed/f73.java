package unnamed;

import java.util.Collections;

/** Stands in for the default value FlexibleHolder kind 6 keeps as its listener. */
public final class f73 {
    public static final Object b = Collections.EMPTY_MAP;

    private f73() {
    }
}
