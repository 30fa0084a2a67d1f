package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class FlingVelocityTracker
{
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;
    
    /**
     * One tracker spans a gesture and is created lazily on its first event.
     */
    public final void trackVelocity(final MotionEvent motionEvent) {
        Object velocityTracker;
        if ((velocityTracker = this.velocityTracker) == null) {
            velocityTracker = VelocityTracker.obtain();
            this.velocityTracker = (VelocityTracker)velocityTracker;
        }
        if (velocityTracker != null) {
            ((VelocityTracker)velocityTracker).addMovement(motionEvent);
            final int n = motionEvent.getAction() & 0xFF;
            // On ACTION_UP (1) or ACTION_CANCEL (3) the velocity is computed in pixels per
            // millisecond. The tracker is then recycled and cleared, so the next gesture starts
            // fresh.
            if (n == 1 || n == 3) {
                ((VelocityTracker)velocityTracker).computeCurrentVelocity(1);
                this.velocityX = ((VelocityTracker)velocityTracker).getXVelocity();
                this.velocityY = ((VelocityTracker)velocityTracker).getYVelocity();
                ((VelocityTracker)velocityTracker).recycle();
                this.velocityTracker = null;
            }
        }
    }
}
