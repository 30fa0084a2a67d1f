package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stands in for AppCompat's AppCompatResources. */
public final class pa4 {
    private pa4() {
    }

    public static ColorStateList b(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
