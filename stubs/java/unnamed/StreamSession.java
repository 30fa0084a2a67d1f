package unnamed;

/** Stands in for the holder of CameraX's SessionConfig.Builder that a stream update is set up on. */
public final class StreamSession {
    public final StreamConfig config;

    public StreamSession(StreamConfig config) {
        this.config = config;
    }
}
