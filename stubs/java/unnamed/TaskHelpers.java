package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stands in for the Bolts Task factory methods (call, forError, forResult). */
public final class TaskHelpers {
    public static BackgroundTask call(Callable callable, Executor executor) {
        BackgroundTask task = new BackgroundTask();
        // A rejecting executor throws to the caller here, while Bolts fails the task with an
        // ExecutorException.
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    public static BackgroundTask failed(Exception error) {
        BackgroundTask task = new BackgroundTask();
        task.finish(null, error);
        return task;
    }

    public static BackgroundTask forResult(Object result) {
        BackgroundTask task = new BackgroundTask();
        task.finish(result, null);
        return task;
    }
}
