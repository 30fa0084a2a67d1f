package unnamed;

import android.util.Log;

/** Stands in for CameraX's Logger. */
public final class VideoLog {
    private VideoLog() {
    }

    /**
     * Unlike CameraX's Logger, this logs without first checking a minimum log level.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
