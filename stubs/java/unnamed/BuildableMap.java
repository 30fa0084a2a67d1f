package unnamed;

import java.util.LinkedHashMap;

/** Stands in for kotlin-stdlib's MapBuilder (buildMap): a map that build() makes read-only. */
public final class BuildableMap extends LinkedHashMap {
    public boolean built;

    public BuildableMap build() {
        built = true;
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
