package unnamed;

import com.elririx.android.shopping.R;

/** Stands in for Material's R.styleable arrays. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    // Indices: 0 inset bottom, 1 inset end, 2 inset start, 3 inset top, 4 background tint.
    public static final int[] MATERIAL_ALERT_DIALOG = {R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd,
            R.attr.backgroundInsetStart, R.attr.backgroundInsetTop, R.attr.backgroundTint};
}
