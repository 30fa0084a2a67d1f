package unnamed;

/** Stands in for kotlinx's ChannelResult helpers. */
public final class x20 {
    private x20() {
    }

    // getOrThrow: an element passes; a w20 marker throws its cause.
    public static Object a(Object result) {
        if (result instanceof w20) {
            Throwable cause = ((w20) result).cause;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result", cause);
        }
        return result;
    }
}
