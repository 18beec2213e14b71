/*
 * Chains animations: when the observed animation ends, the view is hidden and the held AnimatorSet
 * starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public final class HideThenStartAnimatorListener extends AnimatorListenerAdapter {

    
    public final AnimatorSet animatorSet;
    public final View view;

    public HideThenStartAnimatorListener(View view, AnimatorSet animatorSet) {
        this.view = view;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 8 is View.GONE, so the view stops taking layout space before the next set plays.
        this.view.setVisibility(8);
        this.animatorSet.start();
    }
}
