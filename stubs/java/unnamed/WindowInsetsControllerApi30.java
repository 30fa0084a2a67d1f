/** Stands in for androidx WindowInsetsControllerCompat's Impl30 (API 30 to 34). */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerApi30 extends WindowInsetsControllerBase {
    public final Window window;
    public final UiControllerHolder controller;
    public final WindowInsetsController insetsController;

    public WindowInsetsControllerApi30(Window window, UiControllerHolder controller) {
        this.window = window;
        this.controller = controller;
        this.insetsController = window.getInsetsController();
    }

    /**
     * Types go to the platform controller unchanged here; androidx's Impl30 instead handles the
     * keyboard bit (8) through its keyboard controller below API 32.
     */
    @Override
    public void show(int types) {
        insetsController.show(types);
    }

    @Override
    public void hide(int types) {
        insetsController.hide(types);
    }

    @Override
    public boolean isAppearanceLightStatusBars() {
        return (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    /** Also sets the decor view's old flag, which some API 30 devices still read. */
    @Override
    public void setLightStatusBars(boolean isLight) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, isLight);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, isLight);
    }

    public void setAppearance(int mask, boolean on) {
        insetsController.setSystemBarsAppearance(on ? mask : 0, mask);
    }

    public void setLegacyFlag(int flag, boolean on) {
        View view = window.getDecorView();
        view.setSystemUiVisibility(on ? view.getSystemUiVisibility() | flag : view.getSystemUiVisibility() & ~flag);
    }
}
