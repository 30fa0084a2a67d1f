package unnamed;

/** Stands in for Fresco's Supplier. */
public interface ValueSource {
    Object get();
}
