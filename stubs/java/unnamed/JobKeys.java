package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx-coroutines' Job.Key: the context key of a job. */
public final class JobKeys {
    public static final CoroutineContext.Key<CoroutineJob> JOB = new CoroutineContext.Key<CoroutineJob>() {
    };
}
