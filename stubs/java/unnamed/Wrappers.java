package unnamed;

/** Stands in for the renamed helper that wraps ByteTypeSupplier's kind-0 value; its form is not known. */
public final class Wrappers {
    public static Object wrap(Object value) {
        throw new UnsupportedOperationException("wrap");
    }
}
