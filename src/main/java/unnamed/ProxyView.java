/*
 * A plain View that runs one TimeoutRunnable whenever it loses focus. The runnable is built from
 * the same refresh state, holders, view group and completion that ImeRequest.finishRefresh takes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The invisible view that takes focus from the Flutter view; losing it again ends the refresh. */
public final class ProxyView extends View {
    public final TimeoutRunnable finish;

    public ProxyView(StateRef state, ImeRequest request, ObjectHolder timeoutRef, ObjectHolder proxyRef,
            ViewGroup group, CompletionCallback completion, Context context) {
        super(context);
        this.finish = new TimeoutRunnable(state, request, timeoutRef, proxyRef, group, completion, (byte) 0);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // The super call keeps View's own focus handling; only a loss of focus, never a gain,
        // triggers finish.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            finish.run();
        }
    }
}
