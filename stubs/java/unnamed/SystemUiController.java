/** Stands in for androidx's SoftwareKeyboardControllerCompat implementation. */
package unnamed;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class SystemUiController {
    public final SoftwareKeyboardControllerCompat keyboard;

    public SystemUiController(View view) {
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
    }

    public void show() {
        this.keyboard.show();
    }

    public void hide() {
        this.keyboard.hide();
    }
}
