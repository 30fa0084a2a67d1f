package unnamed;

/** Stands in for the cache factory FlexibleHolder kind 7 calls. */
public final class CacheFactory {
    private CacheFactory() {
    }

    // What the cache of this size holds is not in this code.
    public static Object create(int size, Object factory) {
        throw new UnsupportedOperationException("create");
    }
}
