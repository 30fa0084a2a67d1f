package unnamed;

/** Stands in for a React Native UI-thread operation queued for its handler. */
public abstract class QueuedOperation {
    public abstract void runOn(NativeOperationHandler handler);
}
