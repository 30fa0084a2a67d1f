package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/** The input session refresh target: the Flutter view, its IME manager and the pending refresh's canceller. */
public final class ImeRequest {
    public final byte kind;
    public final Object view;
    public final Object inputMethodManager;
    public Object canceller;

    public ImeRequest(AttachedFlutterView view, byte kind) {
        this.kind = kind;
        this.view = view;
        this.inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
    }

    /**
     * Ends a refresh once: stops its timeout, removes the proxy, gives focus back to the Flutter
     * view when it lacks it, and answers the caller.
     */
    public static void finishRefresh(StateRef state, ImeRequest request, ObjectHolder timeoutRef,
            ObjectHolder proxyRef, ViewGroup group, CompletionCallback completion) {
        if (state.done) {
            return;
        }
        state.done = true;
        View view = (View) request.view;
        view.removeCallbacks((Runnable) timeoutRef.value);
        group.removeView((View) proxyRef.value);
        if (!view.hasFocus()) {
            view.requestFocus();
        }
        completion.complete();
    }
}
