package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx-coroutines' CancellableContinuation. */
public interface SuspendHandle extends Continuation<Object> {
    /** Claims the resume; returns a token for finishResume, or null when already resumed. */
    Outcome attemptResume(Object value, CancellationCallback onCancel);

    void finishResume(Object token);
}
