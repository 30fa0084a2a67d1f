/*
 * Routes each animation frame's value to one view property, chosen by a fixed type byte, and casts
 * the target to the holder class that type expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies the animated value to the target's view: type 0 sets alpha, type 1 sets scale,
 * any other type sets alpha.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final byte type;
    public final AnimationTarget target;

    public AnimatorUpdateDispatcher(AnimationTarget target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {

            // Type 0 requires a FadeScaleTarget; any other target class here throws
            // ClassCastException.
            case 0 -> {
                FadeScaleTarget ft = (FadeScaleTarget) target;
                // The animator must produce Float values, since this cast unboxes to float.
                float value = (float) animator.getAnimatedValue();
                ft.view.setAlpha(value);
            }
            case 1 -> {
                FadeScaleTarget fst = (FadeScaleTarget) target;
                float value = (float) animator.getAnimatedValue();
                View view = fst.view;
                // Both axes get the same value so the view scales evenly, for example 0.5 halves
                // both width and height.
                view.setScaleX(value);
                view.setScaleY(value);
            }
            // Every type byte other than 0 and 1 expects a FadeTarget rather than a
            // FadeScaleTarget.
            default -> {
                FadeTarget ft = (FadeTarget) target;
                float value = (float) animator.getAnimatedValue();
                ft.view.setAlpha(value);
            }
        }
    }

}
