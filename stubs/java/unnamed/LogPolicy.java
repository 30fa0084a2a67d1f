package unnamed;

import android.util.Log;

/** Stands in for CameraX's Logger level check. */
public final class LogPolicy {
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
