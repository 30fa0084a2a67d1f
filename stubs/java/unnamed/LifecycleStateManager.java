package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;

/** Stands in for React Native's ReactLifecycleStateManager: the host's lifecycle state. */
public final class LifecycleStateManager {
    public final StateTracker tracker;
    public LifecycleState state = LifecycleState.BEFORE_CREATE;

    public LifecycleStateManager(StateTracker tracker) {
        this.tracker = tracker;
    }

    /** A resumed context is paused first; the state ends BEFORE_CREATE. */
    public void onHostDestroy(ReactContext context) {
        if (context != null) {
            if (state == LifecycleState.RESUMED) {
                tracker.enterState("ReactContext.onHostPause()", null);
                context.onHostPause();
                state = LifecycleState.BEFORE_RESUME;
            }
            if (state == LifecycleState.BEFORE_RESUME) {
                tracker.enterState("ReactContext.onHostDestroy()", null);
                context.onHostDestroy();
            }
        }
        state = LifecycleState.BEFORE_CREATE;
    }
}
