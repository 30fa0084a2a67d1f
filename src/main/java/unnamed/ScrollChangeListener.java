/*
 * Turns each view scroll change into a ScrollEvent that holds only the new vertical offset, and
 * emits it to the target.
 */
package unnamed;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollViewModel target;

    public ScrollChangeListener(ScrollViewModel target) {
        this.target = target;
    }

    @Override
    public final void onScrollChange(View v, int x, int y, int oldX, int oldY) {
        target.scrollEvents.emit(new ScrollEvent(y));
    }
}
