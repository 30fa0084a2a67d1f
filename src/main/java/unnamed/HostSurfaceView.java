/*
 * A FrameLayout bound for life to the HostSurface it shows; it also stores whether content
 * appearance should be logged, a flag nothing here reads.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a HostSurface. */
public final class HostSurfaceView extends FrameLayout {
    public final HostSurface surface;
    public boolean shouldLogContentAppeared;

    public HostSurfaceView(Context context, HostSurface surface) {
        super(context);
        this.surface = surface;
    }

    public void setShouldLogContentAppeared(boolean value) {
        shouldLogContentAppeared = value;
    }
}
