package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for CameraX's small runnables; kind 22 drops a stream update callback from its session. */
public final class TaggedTask implements Runnable {
    public final AtomicBoolean done;
    public final StreamSession session;
    public final StreamUpdateCallback callback;
    public final byte kind;

    public TaggedTask(AtomicBoolean done, StreamSession session, StreamUpdateCallback callback, byte kind) {
        this.done = done;
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new UnsupportedOperationException("run");
        }
        session.config.removeCallback(callback);
    }
}
