package unnamed;

/**
 * Stands in for the renamed precondition helpers: check fails with IllegalStateException,
 * require with IllegalArgumentException.
 */
public final class Checks {

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
