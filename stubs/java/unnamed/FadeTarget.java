package unnamed;

import android.view.View;

/** Stands in for a renamed animation target: a view animated by alpha (any other type). */
public final class FadeTarget implements AnimationTarget {
    public final View view;

    public FadeTarget(View view) {
        this.view = view;
    }
}
