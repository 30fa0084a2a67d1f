package unnamed;

/** Stands in for the mutex's on-cancellation lambda of a resumed waiter. */
public final class CancellationCallback {
    public final CancellableHolder owner;
    public final ContinuationBridge bridge;

    public CancellationCallback(CancellableHolder owner, ContinuationBridge bridge) {
        this.owner = owner;
        this.bridge = bridge;
    }

    public void invoke(Throwable cause) {
        throw new UnsupportedOperationException("invoke");
    }
}
