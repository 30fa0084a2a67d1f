package unnamed;

/** Stands in for the cache factory FlexibleHolder kind 7 calls. */
public final class u64 {
    private u64() {
    }

    // What the cache of this size holds is not in this code.
    public static Object a(int size, Object factory) {
        throw new UnsupportedOperationException("a");
    }
}
