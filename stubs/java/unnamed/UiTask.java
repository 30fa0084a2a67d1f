package unnamed;

import android.view.View;

/** Stands in for React Native's surface clear runnable (kind 18): empties the surface's view. */
public final class UiTask implements Runnable {
    public final HostSurface surface;
    public final byte kind;

    public UiTask(HostSurface surface, byte kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void run() {
        HostSurfaceView view = surface.view();
        if (view != null) {
            view.removeAllViews();
            view.setId(View.NO_ID);
        }
    }
}
