package unnamed;

/** Stands in for the compiled suspend function SuspendingContinuation re-enters. */
public final class SuspendFunctions {
    public static Object run(Object a, Object b, Object c, Object d, ContinuationBase continuation) {
        throw new UnsupportedOperationException("run");
    }
}
