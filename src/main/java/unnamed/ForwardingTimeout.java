package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Every method passes straight to delegate; this wrapper keeps no timeout or deadline state of its
 * own.
 */
public final class ForwardingTimeout extends uj3 {
    public uj3 delegate;

    public ForwardingTimeout(uj3 delegate) {
        // A null delegate is rejected here, so the forwarding methods never meet a null target.
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    /**
     * The delegate's return value is passed back, so chained calls continue on the delegate rather
     * than on this wrapper.
     */
    @Override // unnamed.uj3
    public final uj3 clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override // unnamed.uj3
    public final uj3 clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override // unnamed.uj3
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override // unnamed.uj3
    public final uj3 deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override // unnamed.uj3
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override // unnamed.uj3
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override // unnamed.uj3
    public final uj3 timeout(long timeout, TimeUnit timeUnit) {
        // A null unit fails here with this message before the delegate is reached.
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        return this.delegate.timeout(timeout, timeUnit);
    }

    @Override // unnamed.uj3
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }
}
