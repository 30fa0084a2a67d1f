package unnamed;

import android.view.MenuItem;

/** Stands in for AppCompat's BaseMenuWrapper, which wraps support menu items. */
public class MenuWrapper {
    public MenuItem wrap(MenuItem item) {
        throw new UnsupportedOperationException("wrap");
    }
}
