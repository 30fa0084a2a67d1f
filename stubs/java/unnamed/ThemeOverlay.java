package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Stands in for Material's MaterialThemeOverlay. */
public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    // The app's styles name no materialThemeOverlay, so the context is used as it is.
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
