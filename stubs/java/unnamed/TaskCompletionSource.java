package unnamed;

/** Stands in for Bolts' TaskCompletionSource: completes its task `a`. */
public final class TaskCompletionSource {
    public final BoltsTask a = new BoltsTask();
    public final byte kind;

    public TaskCompletionSource(byte kind) {
        this.kind = kind;
    }

    public void d(Object result) {
        if (!a.j(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public void e(Exception error) {
        if (!a.k(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
