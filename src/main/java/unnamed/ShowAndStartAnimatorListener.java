/*
 * Animator listener that, once an animation ends, makes a view visible and starts a follow-up
 * animator set, chaining the two animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public final class ShowAndStartAnimatorListener extends AnimatorEndAdapter {
    public final View view;
    public final AnimatorSet animatorSet;

    public ShowAndStartAnimatorListener(View view2, AnimatorSet animatorSet2) {
        this.view = view2;
        this.animatorSet = animatorSet2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(0);
        this.animatorSet.start();
    }
}
