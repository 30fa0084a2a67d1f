package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for the CameraX capture callback that completes a stream update once its tag comes back. */
public final class StreamUpdateCallback {
    public final AtomicBoolean done;
    public final Completer completer;
    public final StreamSession session;

    public StreamUpdateCallback(AtomicBoolean done, Completer completer, StreamSession session) {
        this.done = done;
        this.completer = completer;
        this.session = session;
    }
}
