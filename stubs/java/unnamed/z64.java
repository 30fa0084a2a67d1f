package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Stands in for Guava's Futures.addCallback. */
public final class z64 {
    private z64() {
    }

    // When the future completes, its value goes to onSuccess or its error to onFailure, on executor.
    public static void a(ResultFuture future, rc callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                callback.onFailure(t);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
