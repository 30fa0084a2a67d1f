package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the renamed library interface of a named suspend task (NamedCallable). */
public interface NamedTask {
    Object execute(Continuation continuation);

    String getName();
}
