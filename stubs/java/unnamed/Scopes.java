package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Stands in for kotlinx-coroutines' CoroutineScope(context): adds a Job when the context has none. */
public final class Scopes {
    public static TaskScope create(CoroutineContext context) {
        return new TaskScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
