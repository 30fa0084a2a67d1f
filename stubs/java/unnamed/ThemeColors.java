/** Stands in for Material's MaterialColors (colour from a theme attribute). */
package unnamed;

import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    /** The colour the view's theme gives attr; a theme without it throws IllegalArgumentException. */
    public static int resolve(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName() + " requires a value for the "
                    + view.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
