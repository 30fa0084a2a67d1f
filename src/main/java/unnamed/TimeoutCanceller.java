package unnamed;

import android.view.ViewGroup;

/** Stops a pending refresh: its timeout is removed and its caller answered now. */
public final class TimeoutCanceller {
    public final StateRef state;
    public final ImeRequest request;
    public final ObjectHolder timeoutRef;
    public final ObjectHolder proxyRef;
    public final ViewGroup group;
    public final CompletionCallback completion;
    public final byte kind;

    public TimeoutCanceller(StateRef state, ImeRequest request, ObjectHolder timeoutRef, ObjectHolder proxyRef,
            ViewGroup group, CompletionCallback completion, byte kind) {
        this.state = state;
        this.request = request;
        this.timeoutRef = timeoutRef;
        this.proxyRef = proxyRef;
        this.group = group;
        this.completion = completion;
        this.kind = kind;
    }

    public void cancel() {
        ImeRequest.finishRefresh(state, request, timeoutRef, proxyRef, group, completion);
    }
}
