package unnamed;

/** Stands in for OkHttp's Http2Stream.FramingSink: its closed and finished flags. */
public final class FrameSink {
    public boolean closed;
    public boolean finished;
}
