package unnamed;

import android.view.ViewGroup;

/** Stops a pending refresh: its timeout is removed and its caller answered now. */
public final class TimeoutCanceller extends TimeoutRunnable {
    public TimeoutCanceller(StateRef state, ImeRequest request, ObjectHolder timeoutRef, ObjectHolder proxyRef,
            ViewGroup group, CompletionCallback completion, byte kind) {
        super(state, request, timeoutRef, proxyRef, group, completion, kind);
    }

    public void cancel() {
        run();
    }
}
