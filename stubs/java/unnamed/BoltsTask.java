package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Bolts' Task: completes once, under its lock, with a result or an error. */
public final class BoltsTask {
    /** Prebuilt tasks for the results null, true and false. */
    public static final BoltsTask TASK_NULL = completed(null);
    public static final BoltsTask TASK_TRUE = completed(Boolean.TRUE);
    public static final BoltsTask TASK_FALSE = completed(Boolean.FALSE);

    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception error;
    public List<BoltsContinuation> continuations = new ArrayList<>();

    private static BoltsTask completed(Object result) {
        BoltsTask task = new BoltsTask();
        task.trySetResult(result);
        return task;
    }

    /** Sets the result unless the task is complete; wakes waiters and runs the continuations. */
    public boolean trySetResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /** Sets the error unless the task is complete. */
    public boolean trySetError(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.error = error;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /** Runs the continuations once; the caller holds the lock. */
    public void runContinuations() {
        if (continuations == null) {
            return;
        }
        for (BoltsContinuation continuation : continuations) {
            try {
                continuation.then(this);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        continuations = null;
    }
}
