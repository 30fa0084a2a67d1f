package unnamed;

import kotlin.ResultKt;

/** Stands in for the compiled suspend function SuspendingContinuation re-enters. */
public final class SuspendFunctions {
    /** suspend fun run(owner, scope) = owner.collect(scope), in its compiled form: state 1 is after the call. */
    public static Object run(Object a, Object b, Object c, Object d, ContinuationBase continuation) {
        SuspendingContinuation k;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            k = (SuspendingContinuation) continuation;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new SuspendingContinuation(continuation);
        }
        Object value = k.value;
        switch (k.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                k.owner = (CollectorScope) a;
                k.scope = b;
                k.label = 1;
                // The suspension marker passes through; the value comes back later through case 1.
                return k.owner.collect(b, k);
            case 1:
                ResultKt.throwOnFailure(value);
                return value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
