package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the collector SuspendFunctions.run hands its scope to (a suspend call). */
public interface CollectorScope {
    /** Returns the value, or the suspension marker and resumes the continuation later. */
    Object collect(Object scope, Continuation continuation);
}
