/*
 * Helpers around CoroutineJob: building a SimpleJob, cancelling and then joining a job, throwing
 * when the context's job is inactive, and registering completion handlers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class JobUtils {
    public static SimpleJob createCompletedJob() {
        return new SimpleJob(null);
    }

    public static final Object joinSuspend(CoroutineJob job, Continuation completion) {
        // The job is cancelled before the join, so the join waits for the cancelled job to finish.
        job.cancel(null);
        Object result = job.join(completion);
        // The suspension marker is passed through; otherwise Unit.INSTANCE is returned.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final void ensureActive(CoroutineContext context) {
        CoroutineJob job = (CoroutineJob) context.get(JobKeys.JOB);
        // A context with no job element passes without a check.
        if (job != null) {
            if (!job.isActive()) throw job.cancellationException();
        }
    }

    public static final Disposable invokeOnCompletion(CoroutineJob job, boolean onCancelling, CompletionNode handler) {
        // A JobBase registers the handler directly. Any other job gets the handler wrapped as a
        // method reference to CompletionNode.invoke, with handler.isOnCancelling() and
        // onCancelling as the two flags.
        return job instanceof JobBase ? ((JobBase) job).registerHandler(onCancelling, handler) : job.invokeOnCompletion(handler.isOnCancelling(), onCancelling, new MethodReference(1, handler, CompletionNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 1));
    }

    public static Disposable invokeOnCompletionHandler(CoroutineJob job, CompletionNode handler) {
        // Calls invokeOnCompletion with onCancelling set to true.
        return invokeOnCompletion(job, true, handler);
    }
};
