package unnamed;

import android.util.Log;

/** Stands in for the renamed diagnostics helper; reportError logs the error and returns. */
public final class Diagnostics {
    public static void reportError(String message) {
        Log.e("CameraX", message);
    }
}
