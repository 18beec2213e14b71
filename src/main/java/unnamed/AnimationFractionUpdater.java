/*
 * Forwards each frame of a ValueAnimator to the owner, passing the animated fraction along with
 * the two views given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationFractionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationOwner owner;
    public final View target;
    public final View view;

    public AnimationFractionUpdater(AnimationOwner owner, View view, View target) {
        this.owner = owner;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The argument order to updateFraction is view, then fraction, then target. This differs
        // from the constructor's order of view and target.
        View view = this.target;
        // Example: a linear 300 ms animation polled at 150 ms gives 0.5.
        float animatedFraction = animation.getAnimatedFraction();
        this.owner.updateFraction(this.view, animatedFraction, view);
    }
}
