package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stands in for AppCompat's ResourceManagerInternal: getDrawable gives a drawable by id. */
public final class ResourceManagerInternal {
    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
