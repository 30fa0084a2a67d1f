package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Stands in for AppCompat's AppCompatDrawableManager tint helpers. */
public final class AppCompatDrawableManager {
    // the default tint mode
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private AppCompatDrawableManager() {
    }

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
