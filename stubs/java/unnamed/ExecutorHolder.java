package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the Fresco owner of the executor deliveries are handed to off the main thread. */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
