/** Stands in for androidx WindowInsetsControllerCompat's Impl35 (API 35 and up). */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerApi35 extends WindowInsetsControllerApi30 {
    public WindowInsetsControllerApi35(Window window, UiControllerHolder controller) {
        super(window, controller);
    }

    /** API 35 reads only the bar appearance, not the old decor view flags. */
    @Override
    public void setLightStatusBars(boolean isLight) {
        setAppearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, isLight);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setAppearance(android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, isLight);
    }
}
