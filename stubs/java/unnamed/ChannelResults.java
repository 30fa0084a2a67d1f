package unnamed;

/** Stands in for kotlinx's ChannelResult helpers. */
public final class ChannelResults {
    private ChannelResults() {
    }

    // getOrThrow: an element passes; a FailedChannelResult marker throws its cause.
    public static Object getOrThrow(Object result) {
        if (result instanceof FailedChannelResult) {
            Throwable cause = ((FailedChannelResult) result).cause;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result", cause);
        }
        return result;
    }
}
