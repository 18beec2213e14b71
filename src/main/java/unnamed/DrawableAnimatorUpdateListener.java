/*
 * Per-frame animator callback that pushes the animated fraction into a drawable's animation state
 * and redraws the drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;
    public final AnimationState state;

    public DrawableAnimatorUpdateListener(AnimatedDrawable drawable, AnimationState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator updatedAnimator) {
        // Assumes the animator yields Float values; any other value type fails this cast.
        float fraction = (Float) updatedAnimator.getAnimatedValue();
        AnimationState state = this.state;
        // The static updateState runs first, then applyFraction reads the same state object, and
        // invalidateSelf asks for a redraw.
        AnimatedDrawable.updateState(fraction, state);
        AnimatedDrawable drawable = this.drawable;
        drawable.applyFraction(fraction, state, false);
        drawable.invalidateSelf();
    }
}
