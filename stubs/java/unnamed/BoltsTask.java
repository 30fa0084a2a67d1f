package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Bolts' Task: completes once, under its lock, with a result or an error. */
public final class BoltsTask {
    /** Prebuilt tasks for the results null, true and false. */
    public static final BoltsTask g = completed(null);
    public static final BoltsTask h = completed(Boolean.TRUE);
    public static final BoltsTask i = completed(Boolean.FALSE);

    public final Object a = new Object();
    public boolean b;
    public Object d;
    public Exception e;
    public List<BoltsContinuation> f = new ArrayList<>();

    private static BoltsTask completed(Object result) {
        BoltsTask task = new BoltsTask();
        task.j(result);
        return task;
    }

    /** Sets the result unless the task is complete; wakes waiters and runs the continuations. */
    public boolean j(Object result) {
        synchronized (a) {
            if (b) {
                return false;
            }
            b = true;
            d = result;
            a.notifyAll();
            h();
            return true;
        }
    }

    /** Sets the error unless the task is complete. */
    public boolean k(Exception error) {
        synchronized (a) {
            if (b) {
                return false;
            }
            b = true;
            e = error;
            a.notifyAll();
            h();
            return true;
        }
    }

    /** Runs the continuations once; the caller holds the lock. */
    public void h() {
        if (f == null) {
            return;
        }
        for (BoltsContinuation continuation : f) {
            try {
                continuation.a(this);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        f = null;
    }
}
