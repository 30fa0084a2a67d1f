package unnamed;

import android.util.Log;

/** Stands in for React Native's FLog warning call. */
public final class Warnings {
    public static void warn(String message) {
        Log.w("ReactNative", message);
    }
}
