package unnamed;

import java.util.LinkedHashMap;

/**
 * A map builder (Kotlin's buildMap): put entries, then d() freezes it and returns it.
 */
public final class gx1 extends LinkedHashMap<String, Object> {
    public boolean frozen;

    @Override
    public Object put(String key, Object value) {
        if (this.frozen) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    public gx1 d() {
        this.frozen = true;
        return this;
    }
}
