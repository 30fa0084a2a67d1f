package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stands in for Guava's ListenableFuture: a future that runs listeners once it completes. */
public interface ResultFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
