package unnamed;

/** Stands in for androidx concurrent's CallbackToFutureAdapter.Completer: completes its future once. */
public final class Completer {
    public final CompletionFuture future = new CompletionFuture();

    public boolean set(Object value) {
        return future.complete(value, null);
    }

    public boolean setException(Throwable failure) {
        return future.complete(null, failure);
    }
}
