package unnamed;

/** Stands in for the Fresco owner of a TaskQueue. */
public final class QueueOwner {
    public final TaskQueue queue = new TaskQueue();
}
