package unnamed;

/** Stands in for a Fresco task waiting in a TaskQueue; disposing it marks it dropped. */
public final class QueuedTask implements Disposable {
    public volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }
}
