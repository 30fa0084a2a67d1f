package unnamed;

/** Stands in for the renamed library default ByteTypeSupplier's kind 0 supplies; what it is is not known here. */
public final class Defaults {
    public static Object VALUE;
}
