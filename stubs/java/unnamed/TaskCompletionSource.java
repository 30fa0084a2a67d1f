package unnamed;

/** Stands in for Bolts' TaskCompletionSource: completes its task. */
public final class TaskCompletionSource {
    public final BoltsTask task = new BoltsTask();
    public final byte kind;

    public TaskCompletionSource(byte kind) {
        this.kind = kind;
    }

    public void setResult(Object result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void setError(Exception error) {
        if (!task.trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
