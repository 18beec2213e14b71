/*
 * Clears the transformation behavior's current-animation reference when an animation ends, so the
 * behavior stops holding a finished animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandAnimatorListener  extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandAnimatorListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // This also runs after a cancel, because Android calls onAnimationEnd after
        // onAnimationCancel.
        this.behavior.currentAnimation = null;
    }
}
