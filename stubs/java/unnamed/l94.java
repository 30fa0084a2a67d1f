package unnamed;

import android.os.Looper;

/** Stands in for CameraX's Threads. */
public final class l94 {
    private l94() {
    }

    // checkMainThread
    public static void b() {
        Checks.check(Looper.myLooper() == Looper.getMainLooper(), "Not in application's main thread");
    }
}
