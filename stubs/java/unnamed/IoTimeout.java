package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for okio's AsyncTimeout: enter() arms a watchdog that calls timedOut() once the
 * timeout or deadline passes; exit() disarms it and tells whether it fired.
 */
public class IoTimeout extends Timeout {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> pending;

    public final synchronized void enter() {
        long delay = timeoutNanos() != 0L ? timeoutNanos() : Long.MAX_VALUE;
        if (hasDeadline()) {
            delay = Math.min(delay, deadlineNanoTime() - System.nanoTime());
        } else if (timeoutNanos() == 0L) {
            return;
        }
        pending = WATCHDOG.schedule(this::timedOut, Math.max(delay, 0L), TimeUnit.NANOSECONDS);
    }

    public final synchronized boolean exit() {
        if (pending == null) {
            return false;
        }
        boolean fired = !pending.cancel(false);
        pending = null;
        return fired;
    }

    // Called on the watchdog thread when the timeout passes before exit().
    protected void timedOut() {
    }
}
