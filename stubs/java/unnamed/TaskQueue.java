package unnamed;

import java.util.ArrayDeque;

/** Stands in for a Fresco queue of waiting tasks; guarded by itself. */
public final class TaskQueue {
    public final ArrayDeque<QueuedTask> items = new ArrayDeque<>();
}
