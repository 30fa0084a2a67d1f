package unnamed;

import androidx.core.graphics.ColorUtils;

/** Stands in for androidx.core's ColorUtils under its renamed name. */
public final class e50 {
    private e50() {
    }

    // foreground drawn over background
    public static int c(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
