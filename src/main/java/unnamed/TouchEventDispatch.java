package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public abstract class TouchEventDispatch {
    /**
     * Notifies the nearest {@link GestureRoot} (the group itself or one of its ancestors) that a gesture started.
     */
    public static final void dispatchDown(View viewGroup, MotionEvent ev) {
        GestureRoot root;
        // The search starts at the group itself, so a group that is a GestureRoot notifies itself.
        View view = viewGroup;
        while (true) {
            if (view instanceof GestureRoot) {
                root = (GestureRoot) view;
                break;
            }
            ViewParent parent = view.getParent();
            if (parent == null) {
                root = null;
                break;
            } else {
                // Every ancestor reached must be a View; the check enforces it.
                Checks.check(parent instanceof View);
                view = (View) parent;
            }
        }
        // If no GestureRoot is found up to the top of the hierarchy, the event is dropped.
        if (root != null) {
            // The root receives the original group as the source, not itself.
            root.onGestureStarted(viewGroup, ev);
        }
    }

    /**
     * Notifies the nearest {@link GestureRoot} (the group itself or one of its ancestors) that a gesture ended.
     */
    public static final void dispatchUp(View viewGroup, MotionEvent ev) {
        GestureRoot root;
        // Same search as dispatchDown, from the group upward.
        View view = viewGroup;
        while (true) {
            if (view instanceof GestureRoot) {
                root = (GestureRoot) view;
                break;
            }
            ViewParent parent = view.getParent();
            if (parent == null) {
                root = null;
                break;
            } else {
                Checks.check(parent instanceof View);
                view = (View) parent;
            }
        }
        if (root != null) {
            root.onGestureEnded(viewGroup, ev);
        }
    }
};
