package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Stands in for androidx.core's WindowInsetsCompat.Impl over the platform insets. */
public class WindowInsetsImpl {
    public final WindowInsets insets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** typeMask uses the platform's WindowInsets.Type bits (8 is the IME). */
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }
}
