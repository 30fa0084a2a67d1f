package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for kotlin's EmptyMap. */
public final class eq0 {
    public static final Map a = Collections.emptyMap();

    private eq0() {
    }
}
