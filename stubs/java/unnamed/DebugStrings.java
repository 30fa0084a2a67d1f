package unnamed;

/** Stands in for kotlinx-coroutines' debug-string helpers. */
public final class DebugStrings {
    /** The identity hash in hex, as in "Object@1b6d3586". */
    public static String hexHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
