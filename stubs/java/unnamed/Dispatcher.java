package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Fresco's BaseProducerContext: holds the callbacks; release() cancels once and tells each
 * callback. Each callOnX method calls each callback's onX hook (a null list is nothing to
 * do).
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
            callback.onCancellationRequested();
        }
    }

    public static void callOnIsPrefetchChanged(List callbacks) {
        if (callbacks != null) {
            for (Object c : callbacks) {
                ((BaseTask) c).onIsPrefetchChanged();
            }
        }
    }

    public static void callOnPriorityChanged(List callbacks) {
        if (callbacks != null) {
            for (Object c : callbacks) {
                ((BaseTask) c).onPriorityChanged();
            }
        }
    }

    public static void callOnIsIntermediateResultExpectedChanged(List callbacks) {
        if (callbacks != null) {
            for (Object c : callbacks) {
                ((BaseTask) c).onIsIntermediateResultExpectedChanged();
            }
        }
    }
}
