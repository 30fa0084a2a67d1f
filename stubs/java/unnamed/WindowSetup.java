/** Stands in for androidx's WindowCompat. */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowSetup {
    /** False lets the content draw behind the system bars. */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
