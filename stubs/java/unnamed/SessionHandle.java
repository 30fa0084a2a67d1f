package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx-coroutines' CancellableContinuationImpl: resumes its delegate once. */
public class SessionHandle implements SuspendHandle, SegmentWaiter {
    public final Continuation<Object> delegate;
    public final CoroutineContext context;
    public boolean resumed;
    public Object value;
    public CancellationCallback onCancel;
    public StateToken token;
    public int ownerIndex;

    public SessionHandle(Continuation<Object> delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public synchronized Outcome attemptResume(Object value, CancellationCallback onCancel) {
        if (resumed) return null;
        resumed = true;
        this.value = value;
        this.onCancel = onCancel;
        return LibraryLoader.resumeToken;
    }

    /**
     * Resumes the delegate in place, ignoring the token, where kotlinx-coroutines dispatches;
     * onCancel is never invoked here.
     */
    @Override
    public void finishResume(Object token) {
        delegate.resumeWith(value);
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (resumed) throw new IllegalStateException("Already resumed");
            resumed = true;
            value = result;
        }
        delegate.resumeWith(result);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void registerCancellation(StateToken token, int ownerIndex) {
        this.token = token;
        this.ownerIndex = ownerIndex;
    }
}
