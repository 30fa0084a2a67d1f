package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Stands in for AppCompat's AppCompatDrawableManager tint helpers. */
public final class ea {
    // the default tint mode
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private ea() {
    }

    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}
