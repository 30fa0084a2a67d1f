package unnamed;

import java.util.ArrayDeque;

/** Stands in for kotlinx's BufferedChannel: a queue that can be closed with a cause. */
public final class BufferedChannel {
    public final ArrayDeque<Object> items = new ArrayDeque<>();
    public final int capacity;
    public boolean closed;
    public Throwable cause;

    public BufferedChannel(int capacity) {
        this.capacity = capacity;
    }

    public synchronized boolean offer(Object element) {
        if (closed || items.size() >= capacity) {
            return false;
        }
        items.addLast(element);
        return true;
    }

    // Closes (cancel also drops the items); true only for the call that closed it.
    public synchronized boolean closeOrCancel(boolean cancel, Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        this.cause = cause;
        if (cancel) {
            items.clear();
        }
        return true;
    }

    // tryReceive: the next element, or a FailedChannelResult marker when there is none.
    public synchronized Object tryReceive() {
        Object element = items.pollFirst();
        return element != null ? element : new FailedChannelResult(closed ? cause : null);
    }
}
