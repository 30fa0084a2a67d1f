package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Bolts' Task: completes once, under its lock, with a result or an error. */
public final class sg3 {
    /** Prebuilt tasks for the results null, true and false. */
    public static final sg3 g = completed(null);
    public static final sg3 h = completed(Boolean.TRUE);
    public static final sg3 i = completed(Boolean.FALSE);

    public final Object a = new Object();
    public boolean b;
    public Object d;
    public Exception e;
    public List<n90> f = new ArrayList<>();

    private static sg3 completed(Object result) {
        sg3 task = new sg3();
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
        for (n90 continuation : f) {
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
