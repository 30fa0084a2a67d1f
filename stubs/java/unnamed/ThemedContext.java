package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Stands in for AppCompat's ContextThemeWrapper: a context with a theme applied over its base. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
