package unnamed;

import android.view.MenuItem;

/** Stands in for AppCompat's BaseMenuWrapper, which wraps support menu items. */
public class MenuWrapper {
    // Only support menu items get a wrapper; the app has none, so a framework item passes as it is.
    public MenuItem wrap(MenuItem item) {
        return item;
    }
}
