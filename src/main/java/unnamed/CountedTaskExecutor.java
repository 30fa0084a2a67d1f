package unnamed;

import java.util.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CountedTaskExecutor extends CoroutineDispatcher
{
    public boolean shutdownRequested;
    public long refCount;
    public ArrayDeque taskQueue;
    public static final int FLAG_NONE;
    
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
    
    public final void release(final boolean b) {
        long refCount;
        if (b) {
            // 4294967296 is 1L << 32, matching the upper-half units added by acquire.
            refCount = 4294967296L;
        }
        else {
            refCount = 1L;
        }
        final long refCount2 = this.refCount;
        this.refCount = refCount2 - refCount;
        // Shutdown runs only once the count reaches zero or below and a shutdown has been
        // requested.
        if (refCount2 - refCount <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }
    
    public final void acquire(final boolean b) {
        // Flagged acquisitions are counted in the upper 32 bits.
        long refCount;
        if (b) {
            refCount = 4294967296L;
        }
        else {
            refCount = 1L;
        }
        this.refCount += refCount;
        if (!b) {
            // Only unflagged acquisitions set the shutdown request.
            this.shutdownRequested = true;
        }
    }
    
    public abstract void shutdown();
    
    public abstract long nextDeadline();
    
    static {
        FLAG_NONE = 0;
    }
}
