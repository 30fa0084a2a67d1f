package unnamed;

import android.view.View;

/** Stands in for androidx.core's OnApplyWindowInsetsListener. */
public interface ApplyInsetsListener {
    WindowInsetsState onApplyInsets(View view, WindowInsetsState insets);
}
