package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Stands in for React Native's RootView: told when a child starts or ends a native gesture. */
public interface GestureRoot {
    void onGestureStarted(View view, MotionEvent event);

    void onGestureEnded(View view, MotionEvent event);
}
