/** Stands in for the keyboard controller androidx's WindowInsetsControllerCompat builds for a view. */
package unnamed;

import android.view.View;

public final class UiControllerHolder {
    public final Object controller;

    public UiControllerHolder(View view) {
        this.controller = new SystemUiController(view);
    }
}
