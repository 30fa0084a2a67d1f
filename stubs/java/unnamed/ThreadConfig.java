package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for CameraX's use case threads: the coroutine context camera work runs in. */
public final class ThreadConfig {
    public final CoroutineContext context;

    public ThreadConfig(CoroutineContext context) {
        this.context = context;
    }
}
