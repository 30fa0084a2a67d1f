/*
 * A coroutine dispatcher base that keeps an optional queue of tasks run on the caller's thread,
 * and a use count that triggers shutdown. acquire and release must be paired with the same flag.
 * Shutdown happens only once the count falls to zero or below and an unflagged acquire has
 * happened.
 */
package unnamed;

import java.util.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CountedTaskExecutor extends CoroutineDispatcher
{
    /**
     * Set by the first unflagged acquire and never cleared here.
     */
    public boolean shutdownRequested;
    public long refCount;
    public ArrayDeque taskQueue;
    public static final int FLAG_NONE;
    
    /**
     * Removes and runs the head task on the calling thread. It returns false when there is no
     * queue or the queue is empty.
     */
    public final boolean runNextTask() {
        final ArrayDeque taskQueue = this.taskQueue;
        if (taskQueue == null) {
            return false;
        }
        Object first;
        if (taskQueue.isEmpty()) {
            first = null;
        }
        else {
            first = taskQueue.removeFirst();
        }
        final Task task = (Task)first;
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
    
    /**
     * Example: acquire(false) makes the count 1, and release(false) brings it to 0, which calls
     * shutdown() because the flag was set. acquire(true) followed by release(true) returns to 0
     * without a shutdown unless an unflagged acquire happened earlier.
     */
    public final void release(final boolean unconfined) {
        long delta;
        if (unconfined) {
            delta = 4294967296L;
        }
        else {
            delta = 1L;
        }
        final long previous = this.refCount;
        this.refCount = previous - delta;
        if (previous - delta <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }
    
    public final void acquire(final boolean unconfined) {
        // Flagged acquisitions are counted in the upper 32 bits.
        long delta;
        if (unconfined) {
            delta = 4294967296L;
        }
        else {
            delta = 1L;
        }
        this.refCount += delta;
        // Only unflagged acquisitions arm the shutdown on release.
        if (!unconfined) {
            this.shutdownRequested = true;
        }
    }
    
    public abstract void shutdown();
    
    public abstract long nextDeadline();
    
    static {
        FLAG_NONE = 0;
    }
}
