package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/** Stands in for the device's input method: it serves the focused view of the focused window. */
@Implements(InputMethodManager.class)
public class ServedViewIme extends ShadowInputMethodManager {
    @Implementation
    @Override
    protected boolean isActive(View view) {
        return view.isFocused() && view.hasWindowFocus();
    }
}
