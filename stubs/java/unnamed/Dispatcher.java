package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Fresco's BaseProducerContext: holds the callbacks; release() cancels once and tells each
 * callback. dispatchA/B/C call each callback's stopChild/releaseChild/startChild hook (a null list is
 * nothing to do).
 */
public class Dispatcher implements SourceOptions {
    public final List<BaseTask> callbacks = new ArrayList<>();
    public boolean cancelled;

    public void release() {
        List<BaseTask> toCall;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toCall = new ArrayList<>(callbacks);
        }
        for (BaseTask callback : toCall) {
            callback.runTask();
        }
    }

    public static void dispatchA(List callbacks) {
        if (callbacks != null) {
            for (Object c : callbacks) {
                ((BaseTask) c).stopChild();
            }
        }
    }

    public static void dispatchB(List callbacks) {
        if (callbacks != null) {
            for (Object c : callbacks) {
                ((BaseTask) c).releaseChild();
            }
        }
    }

    public static void dispatchC(List callbacks) {
        if (callbacks != null) {
            for (Object c : callbacks) {
                ((BaseTask) c).startChild();
            }
        }
    }
}
