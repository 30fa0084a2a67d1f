package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stands in for AppCompat's AppCompatResources. */
public final class AppCompatResources {
    private AppCompatResources() {
    }

    /**
     * Context.getColorStateList needs API 23, unlike AppCompat's.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
