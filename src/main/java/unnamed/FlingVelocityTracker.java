/*
 * Feeds each motion event of a gesture into a platform VelocityTracker, and on ACTION_UP or
 * ACTION_CANCEL stores the X and Y velocity and releases the tracker. The next event then obtains
 * a fresh tracker. The stored velocities keep the last finished gesture's values.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class FlingVelocityTracker
{
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;
    
    public final void trackVelocity(final MotionEvent motionEvent) {
        VelocityTracker velocityTracker;
        if ((velocityTracker = this.velocityTracker) == null) {
            velocityTracker = VelocityTracker.obtain();
            this.velocityTracker = velocityTracker;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
            final int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Units of 1 give the velocity in pixels per millisecond.
                velocityTracker.computeCurrentVelocity(1);
                this.velocityX = velocityTracker.getXVelocity();
                this.velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                // Cleared after recycle so the recycled tracker is never reused.
                this.velocityTracker = null;
            }
        }
    }
}
