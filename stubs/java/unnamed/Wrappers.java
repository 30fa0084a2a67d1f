package unnamed;

/** Stands in for the renamed boxing helper that wraps ByteTypeSupplier's kind-0 value. */
public final class Wrappers {
    // The value is already an object, so boxing gives it as it is.
    public static Object wrap(Object value) {
        return value;
    }
}
