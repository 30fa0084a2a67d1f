package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stands in for AppCompat's ResourceManagerInternal: d gives a drawable by id. */
public final class sx2 {
    public Drawable d(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
