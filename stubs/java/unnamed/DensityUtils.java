package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/** Stands in for React Native's PixelUtil: dp to pixels with the display density. */
public final class DensityUtils {
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
