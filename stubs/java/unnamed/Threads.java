package unnamed;

import android.os.Looper;

/** Stands in for CameraX's Threads. */
public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        Checks.check(Looper.myLooper() == Looper.getMainLooper(), "Not in application's main thread");
    }
}
