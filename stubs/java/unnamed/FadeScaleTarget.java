package unnamed;

import android.view.View;

/** Stands in for a renamed animation target: a view animated by alpha (type 0) or scale (type 1). */
public final class FadeScaleTarget implements AnimationTarget {
    public final View view;

    public FadeScaleTarget(View view) {
        this.view = view;
    }
}
