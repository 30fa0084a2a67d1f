package unnamed;

/**
 * Stands in for the renamed error helper that wraps a parse failure with its cause.
 */
public final class Logger {

    public static void error(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
