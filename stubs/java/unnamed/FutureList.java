package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for CameraX's ListFuture: the futures' values in order once all are done. With
 * allMustSucceed the first failure fails it; otherwise a failed future gives null.
 */
public final class FutureList implements ResultFuture {
    public final ArrayList futures;
    public final boolean allMustSucceed;
    public final CompletionFuture result = new CompletionFuture();

    public FutureList(ArrayList futures, boolean allMustSucceed, Executor executor) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        Object[] values = new Object[futures.size()];
        AtomicInteger left = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            result.complete(new ArrayList(), null);
        }
        for (int i = 0; i < futures.size(); i++) {
            ResultFuture future = (ResultFuture) futures.get(i);
            int index = i;
            future.addListener(() -> {
                try {
                    values[index] = FutureUtils.getDone(future);
                } catch (Throwable t) {
                    // A cancelled input fails the list here with its CancellationException, while
                    // CameraX's ListFuture cancels the list instead.
                    if (allMustSucceed) {
                        result.complete(null, t);
                        return;
                    }
                }
                if (left.decrementAndGet() == 0) {
                    result.complete(new ArrayList(Arrays.asList(values)), null);
                }
            }, executor);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        for (Object future : futures) {
            ((ResultFuture) future).cancel(mayInterruptIfRunning);
        }
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
