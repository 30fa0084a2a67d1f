/*
 * Ends one refresh when its timeout fires by passing every field to ImeRequest.finishRefresh.
 * TimeoutCanceller.cancel runs the same code at once. The shared StateRef records which of these
 * paths finished the refresh first.
 */
package unnamed;

import android.view.ViewGroup;

/** Ends a refresh whose focus has not come back within the timeout. */
public class TimeoutRunnable implements Runnable {
    public final StateRef state;
    public final ImeRequest request;
    public final ObjectHolder timeoutRef;
    public final ObjectHolder proxyRef;
    public final ViewGroup group;
    public final CompletionCallback completion;
    public final byte kind;

    public TimeoutRunnable(StateRef state, ImeRequest request, ObjectHolder timeoutRef, ObjectHolder proxyRef,
            ViewGroup group, CompletionCallback completion, byte kind) {
        this.state = state;
        this.request = request;
        this.timeoutRef = timeoutRef;
        this.proxyRef = proxyRef;
        this.group = group;
        this.completion = completion;
        this.kind = kind;
    }

    /**
     * kind is stored by the constructor but run never reads it, so runnables of any kind behave
     * alike.
     */
    @Override
    public void run() {
        ImeRequest.finishRefresh(state, request, timeoutRef, proxyRef, group, completion);
    }
}
