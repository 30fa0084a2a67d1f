package unnamed;

import java.util.Objects;

/** Stands in for shaded Guava's RegularImmutableMap: keys and values alternating. */
public final class RegularImmutableMap {
    public final Object[] keysAndValues;

    public RegularImmutableMap(Object... keysAndValues) {
        this.keysAndValues = keysAndValues;
    }

    /**
     * First duplicate key wins; Guava's refuses duplicates.
     */
    public Object get(Object key) {
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (Objects.equals(keysAndValues[i], key)) {
                return keysAndValues[i + 1];
            }
        }
        return null;
    }
}
