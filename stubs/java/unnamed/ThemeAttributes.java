package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Stands in for Material's MaterialAttributes. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    // The theme's value of attr, or null when the theme does not set it.
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
