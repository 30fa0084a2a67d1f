package unnamed;

import java.io.IOException;

/** Stands in for OkHttp's StreamResetException. */
public final class StreamResetError extends IOException {
    /**
     * String here, unlike OkHttp's ErrorCode enum.
     */
    public final String errorCode;

    public StreamResetError(String errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
