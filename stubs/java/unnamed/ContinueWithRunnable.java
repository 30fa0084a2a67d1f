package unnamed;

/** Stands in for Bolts' continueWith runnable: completes the source with the continuation's outcome. */
public final class ContinueWithRunnable implements Runnable {
    public final BoltsContinuation continuation;
    public final BoltsTask task;
    public final TaskCompletionSource source;
    public final byte kind;

    public ContinueWithRunnable(BoltsContinuation continuation, BoltsTask task, TaskCompletionSource source, byte kind) {
        this.continuation = continuation;
        this.task = task;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.setResult(continuation.then(task));
        } catch (Exception e) {
            source.setError(e);
        }
    }
}
