/*
 * Wraps a SessionHandle so the owning CancellableHolder sees a successful resume: attemptResume
 * gives the delegate a CancellationCallback built from the owner and this bridge, and a non-null
 * outcome clears the owner's state through its field updater. All other calls go straight to the
 * delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Forwards every call to a delegate and clears the holder's state once a resume succeeds.
 */
public final class ContinuationBridge implements SuspendHandle, SegmentWaiter {
    public final CancellableHolder owner;
    public final SessionHandle delegate;

    public ContinuationBridge(CancellableHolder owner, SessionHandle delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void registerCancellation(StateToken token, int ownerIndex) {
        delegate.registerCancellation(token, ownerIndex);
    }

    @Override
    public final Outcome attemptResume(Object signal, CancellationCallback onCancel) {
        // The signal must be a Unit; anything else throws ClassCastException.
        Unit unit = (Unit) signal;
        // The callback captures both the owner and this bridge, so the delegate can reach them
        // later.
        CancellationCallback completion = new CancellationCallback(this.owner, this);
        Outcome outcome = delegate.attemptResume(unit, completion);
        // On a null outcome the owner's state is left untouched and null goes back to the caller.
        if (outcome != null) {
            CancellableHolder.stateUpdater.set(this.owner, null);
        }
        return outcome;
    }

    @Override
    public final CoroutineContext getContext() {
        // Reads the delegate's context field directly, so this bridge reports whatever context the
        // delegate holds.
        return delegate.context;
    }

    @Override
    public final void finishResume(Object targetToken) {
        delegate.finishResume(targetToken);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
