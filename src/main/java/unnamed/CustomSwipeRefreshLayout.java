/*
 * A pull-to-refresh layout that gives way to horizontal drags and holds back its offset and
 * refreshing state until its first layout. A drag that moves sideways past the touch slop stops
 * interception until the next ACTION_DOWN. When the superclass does intercept, the layout calls
 * TouchEventDispatch.dispatchDown and later pairs it with dispatchUp on ACTION_UP. Calls to
 * setProgressViewOffset and setRefreshing made before the first layout are only stored, and
 * onLayout applies them once.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CustomSwipeRefreshLayout extends SwipeRefreshLayout
{
    /**
     * Platform scaled touch slop, in pixels, used as the horizontal distance that counts as a
     * sideways drag.
     */
    public final int touchSlop;
    /**
     * Stays true for the rest of a gesture once set, and is reset only on ACTION_DOWN.
     */
    public boolean horizontalScrollDetected;
    public float initialTouchX;
    /**
     * Last requested refreshing state, kept so it can be applied after the first layout.
     */
    public boolean pendingRefreshing;
    /**
     * Offset in dp, converted to pixels only once a layout has happened.
     */
    public float progressViewOffset;
    /**
     * Set when the superclass intercepts, so that ACTION_UP sends the matching dispatchUp.
     */
    public boolean touchIntercepted;
    public boolean layoutDone;
    
    /**
     * Null means the superclass decides whether child pressed state is delayed.
     */
    public Boolean childPressedStateDelay;
    
    public CustomSwipeRefreshLayout(final ThemedContext context) {
        super(context, null);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    
    @Override
    public final boolean canChildScrollUp() {
        // With a child present, the answer is only whether the first child can scroll up
        // (direction -1). Without a child, the superclass decides.
        final View child = this.getChildAt(0);
        boolean canScrollVertically = true;
        if (child != null) {
            if (!child.canScrollVertically(-1)) {
                canScrollVertically = false;
            }
            return canScrollVertically;
        }
        return super.canChildScrollUp();
    }
    
    public Boolean getHasChildPressedStateDelay() {
        return this.childPressedStateDelay;
    }
    
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        final int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                final float distanceX = Math.abs(event.getX() - this.initialTouchX);
                // Example: with a slop of 16 px and a finger 20 px to the side of its down point,
                // the gesture is never intercepted, even if it later turns vertical.
                if (this.horizontalScrollDetected || distanceX > this.touchSlop) {
                    this.horizontalScrollDetected = true;
                    return false;
                }
            }
        }
        else {
            this.initialTouchX = event.getX();
            this.horizontalScrollDetected = false;
        }
        if (super.onInterceptTouchEvent(event)) {
            TouchEventDispatch.dispatchDown(this, event);
            this.touchIntercepted = true;
            final ViewParent parent = this.getParent();
            if (parent != null) {
                // Keeps ancestors from taking the gesture once this layout owns it.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Applies the stored values only after the first layout. Before that, both setters only
        // record them.
        if (!this.layoutDone) {
            this.layoutDone = true;
            this.setProgressViewOffset(this.progressViewOffset);
            this.setRefreshing(this.pendingRefreshing);
        }
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Sends dispatchUp only for gestures this layout intercepted, so each dispatchDown gets
        // exactly one dispatchUp.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && this.touchIntercepted) {
            TouchEventDispatch.dispatchUp(this, motionEvent);
            this.touchIntercepted = false;
        }
        return super.onTouchEvent(motionEvent);
    }
    
    @Override
    public final void requestDisallowInterceptTouchEvent(final boolean disallow) {
        // Skips the superclass handling and only forwards the request to the parent, so a child's
        // request does not turn off this layout's own interception.
        final ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
    
    public void setHasChildPressedStateDelay(final Boolean childPressedStateDelay) {
        this.childPressedStateDelay = childPressedStateDelay;
    }
    
    public final void setProgressViewOffset(final float progressViewOffset) {
        this.progressViewOffset = progressViewOffset;
        if (!this.layoutDone) {
            return;
        }
        final int progressCircleDiameter = this.getProgressCircleDiameter();
        // Start is the offset in pixels minus the circle diameter, and end is 64 dp further down.
        // Example: if dpToPx gives 20 for the offset and 148 for offset + 64, with a diameter of
        // 80, the start is -60 and the end is 68.
        this.setProgressViewOffset(false, Math.round(DensityUtils.dpToPx(progressViewOffset)) - progressCircleDiameter, Math.round(DensityUtils.dpToPx(progressViewOffset + 64.0f)) - progressCircleDiameter);
    }
    
    @Override
    public void setRefreshing(final boolean pendingRefreshing) {
        this.pendingRefreshing = pendingRefreshing;
        if (!this.layoutDone) {
            return;
        }
        super.setRefreshing(pendingRefreshing);
    }
    
    @Override
    public final boolean shouldDelayChildPressedState() {
        // An explicit value set through setHasChildPressedStateDelay takes precedence over the
        // superclass default.
        final Boolean hasChildPressedStateDelay = this.getHasChildPressedStateDelay();
        if (hasChildPressedStateDelay != null) {
            return hasChildPressedStateDelay;
        }
        return super.shouldDelayChildPressedState();
    }
}
