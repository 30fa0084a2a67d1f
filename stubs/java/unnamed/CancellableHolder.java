package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stands in for kotlinx-coroutines' MutexImpl: holds the lock owner. */
public class CancellableHolder {
    public static final AtomicReferenceFieldUpdater<CancellableHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableHolder.class, Object.class, "state");

    public volatile Object state;
}
