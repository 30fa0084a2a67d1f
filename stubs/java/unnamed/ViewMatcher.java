package unnamed;

import android.view.View;

/** Stands in for a view predicate of the view-finding helpers. */
public interface ViewMatcher {
    boolean matches(View view);
}
