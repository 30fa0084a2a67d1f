package unnamed;

/** Stands in for a renamed library function interface. */
public interface ValueFunction {
    Object apply(Object obj);
}
