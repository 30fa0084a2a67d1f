package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for Fresco's CloseableReference: copies share a count of open references to one value. */
public final class CameraRef {
    public final Object value;
    public final AtomicInteger openCount;
    public boolean closed;

    public CameraRef(Object value) {
        this(value, new AtomicInteger(1));
    }

    private CameraRef(Object value, AtomicInteger openCount) {
        this.value = value;
        this.openCount = openCount;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            openCount.decrementAndGet();
        }
    }

    /** cloneOrNull: a new open reference, or null for null or a closed one. */
    public static CameraRef copyOf(CameraRef ref) {
        if (ref == null) {
            return null;
        }
        synchronized (ref) {
            if (ref.closed) {
                return null;
            }
            ref.openCount.incrementAndGet();
            return new CameraRef(ref.value, ref.openCount);
        }
    }

    public static void closeQuietly(CameraRef ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
