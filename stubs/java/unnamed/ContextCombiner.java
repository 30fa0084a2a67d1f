package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for CoroutineContext.plus. */
public final class ContextCombiner {
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
