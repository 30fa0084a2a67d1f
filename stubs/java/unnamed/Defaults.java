package unnamed;

/** The default value ByteTypeSupplier's kind 0 supplies; what it is is not known here. */
public final class Defaults {
    public static Object VALUE;
}
