package unnamed;

import java.io.IOException;

/**
 * Stands in for OkHttp's Http2Stream: the state FramingSource reads, guarded by this object's
 * monitor. The error code is an HTTP/2 code name such as "CANCEL".
 */
public final class FrameStream {
    public final int id;
    public final FrameConnection connection;
    public final FramingSource source;
    public final FrameSink sink = new FrameSink();
    public final WindowCounters readWindow = new WindowCounters();
    public IOException errorException;
    private String errorCode;
    // A read that waits past its timeout cancels the stream, which wakes it.
    public final IoTimeout readTimeout = new IoTimeout() {
        @Override
        protected void timedOut() {
            reset("CANCEL", null);
        }
    };

    public FrameStream(int id, FrameConnection connection, boolean inFinished) {
        this.id = id;
        this.connection = connection;
        this.source = new FramingSource(this, connection.localSettings.initialWindowSize(), inFinished);
    }

    public synchronized String errorCode() {
        return errorCode;
    }

    // The first reset wins; waiting readers wake and see it.
    public synchronized void reset(String errorCode, IOException errorException) {
        if (this.errorCode == null) {
            this.errorCode = errorCode;
            this.errorException = errorException;
            notifyAll();
        }
    }

    // A source closed before the peer finished, with the sink done too, cancels the stream.
    public void cancelIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = !source.flushed && source.closed && (sink.finished || sink.closed);
        }
        if (cancel) {
            reset("CANCEL", null);
        }
    }
}
