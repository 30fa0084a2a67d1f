package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stands in for React Native's Bolts Task: a result or an error, and continuations run when it is done. */
public final class BackgroundTask {
    /** The Task companion the code reads; a done task with no result. */
    public static final BackgroundTask DEFAULT = TaskHelpers.forResult(null);
    public boolean complete;
    public Object result;
    public Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Only the first call counts. */
    public void finish(Object result, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.error = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    public BackgroundTask then(SurfaceContinuation continuation, Executor executor) {
        return continueWith(() -> continuation.then(this), executor);
    }

    public BackgroundTask whenDone(TaskCallback callback, Executor executor) {
        return continueWith(() -> callback.then(this), executor);
    }

    private BackgroundTask continueWith(Callable next, Executor executor) {
        BackgroundTask task = new BackgroundTask();
        Runnable step = () -> executor.execute(() -> {
            try {
                task.finish(next.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return task;
            }
        }
        step.run();
        return task;
    }
}
