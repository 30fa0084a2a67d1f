package unnamed;

/** Stands in for a renamed library function interface. */
public interface th0 {
    Object apply(Object obj);
}
