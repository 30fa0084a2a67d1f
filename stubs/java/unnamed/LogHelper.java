package unnamed;

import android.util.Log;

/** Stands in for React Native's FLog helpers used by ReactHostImpl. */
public final class LogHelper {
    public static void warnFor(String tag, String method, String message) {
        Log.w(tag, method + ": " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
