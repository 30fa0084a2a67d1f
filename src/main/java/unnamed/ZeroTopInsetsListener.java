package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ZeroTopInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The view applies the insets in its usual way first; only the returned copy has its top
        // inset zeroed.
        WindowInsets applied = view.onApplyWindowInsets(insets);
        // keeps the left, right and bottom system window insets and clears the top one
        return applied.replaceSystemWindowInsets(applied.getSystemWindowInsetLeft(), 0, applied.getSystemWindowInsetRight(), applied.getSystemWindowInsetBottom());
    }
};
