package unnamed;

import java.util.concurrent.Callable;

/** Stands in for ML Kit's background callable that ModelManager schedules at start. */
public final class ManagerCallable implements Callable<Object> {
    public final ModelManager manager;
    public final byte kind;

    public ManagerCallable(ModelManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("call");
    }
}
