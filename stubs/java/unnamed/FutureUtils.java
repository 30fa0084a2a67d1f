package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stands in for CameraX's Futures helpers. */
public final class FutureUtils {
    /** The value of a done future; its failure is thrown as it was set. */
    public static Object getDone(Future future) throws Throwable {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    /** transformAsync: once input is done, the transform's future on the executor; failures pass on. */
    public static ChainedFuture chain(ResultFuture input, AsyncTransform transform, Executor executor) {
        CompletionFuture output = new CompletionFuture();
        input.addListener(() -> {
            try {
                ResultFuture next = transform.apply(getDone(input));
                next.addListener(() -> {
                    try {
                        output.complete(getDone(next), null);
                    } catch (Throwable t) {
                        output.complete(null, t);
                    }
                }, DirectExecutor.getInstance());
            } catch (Throwable t) {
                output.complete(null, t);
            }
        }, executor);
        return new ChainedFuture(output);
    }

    /** addCallback: when the future completes, its value goes to onSuccess or its error to onFailure, on executor. */
    public static void addCallback(ResultFuture future, FutureCallback callback, Executor executor) {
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
