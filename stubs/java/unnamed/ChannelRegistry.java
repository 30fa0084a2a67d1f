package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for Fresco's MultiplexProducer.Multiplexer: the (consumer, context) pairs sharing one
 * request, and the shared context (notifier). Each pending list is a snapshot of the shared context's
 * callbacks to tell, or null when there is no shared context.
 */
public final class ChannelRegistry {
    public final Set<Pair> entries = new CopyOnWriteArraySet<>();
    public Dispatcher notifier;

    public synchronized ArrayList updateIsPrefetch() {
        return snapshot();
    }

    public synchronized ArrayList updatePriority() {
        return snapshot();
    }

    public synchronized ArrayList updateIsIntermediateResultExpected() {
        return snapshot();
    }

    private ArrayList snapshot() {
        Dispatcher n = notifier;
        if (n == null) {
            return null;
        }
        synchronized (n) {
            return new ArrayList(n.callbacks);
        }
    }
}
