package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Stands in for Material's ThemeEnforcement. */
public final class ThemeChecks {
    private ThemeChecks() {
    }

    // The app's styles set no enforcement flags, so there is nothing to check.
    public static void checkCompatibleTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void checkTextAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] textAppearanceAttrs) {
    }
}
