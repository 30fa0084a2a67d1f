package unnamed;

/** Stands in for Guava's AsyncFunction: the next future from a done future's value. */
public interface AsyncTransform {
    ResultFuture apply(Object input) throws Exception;
}
