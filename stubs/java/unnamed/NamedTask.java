package unnamed;

import kotlin.coroutines.Continuation;

/** A named suspend task (NamedCallable). */
public interface NamedTask {
    Object execute(Continuation continuation);

    String getName();
}
