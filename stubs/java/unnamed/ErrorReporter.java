package unnamed;

import android.util.Log;

/**
 * Stands in for the renamed Kotlin runtime helpers that raise the standard exceptions; each
 * throwing helper throws, so the `return null` written after a call is never reached.
 */
public final class ErrorReporter {

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void report() {
        throw new IllegalArgumentException();
    }

    public static void logException(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
