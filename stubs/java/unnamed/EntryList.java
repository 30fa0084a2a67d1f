package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/** Stands in for shaded Guava's entry-set list (RegularImmutableMap.EntrySet's asList): entries from the set's alternating keys and values. */
public final class EntryList extends ImmutableList {
    public final MapViewSet set;

    public EntryList(MapViewSet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size());
        Object[] keysAndValues = (Object[]) set.delegate;
        return new AbstractMap.SimpleImmutableEntry(keysAndValues[2 * index], keysAndValues[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.size();
    }
}
