package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for kotlin's compiled-continuation base (BaseContinuationImpl). */
public abstract class ContinuationBase implements Continuation<Object> {
    public final Continuation<Object> completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    /** Re-enters the state machine; returns its value or the suspension marker. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        // Recurses into completion, unlike BaseContinuationImpl, which loops up the chain without
        // deepening the stack.
        completion.resumeWith(outcome);
    }
}
