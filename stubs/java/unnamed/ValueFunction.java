package unnamed;

/** Stands in for a library function interface: one value to another. */
public interface ValueFunction {
    Object apply(Object value);
}
