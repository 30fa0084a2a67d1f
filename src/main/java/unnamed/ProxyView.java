package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** The invisible view that takes focus from the Flutter view; losing it again ends the refresh. */
public final class ProxyView extends View {
    public final StateRef state;
    public final ImeRequest request;
    public final ObjectHolder timeoutRef;
    public final ObjectHolder proxyRef;
    public final ViewGroup group;
    public final CompletionCallback completion;

    public ProxyView(StateRef state, ImeRequest request, ObjectHolder timeoutRef, ObjectHolder proxyRef,
            ViewGroup group, CompletionCallback completion, Context context) {
        super(context);
        this.state = state;
        this.request = request;
        this.timeoutRef = timeoutRef;
        this.proxyRef = proxyRef;
        this.group = group;
        this.completion = completion;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (!gainFocus) {
            ImeRequest.finishRefresh(state, request, timeoutRef, proxyRef, group, completion);
        }
    }
}
