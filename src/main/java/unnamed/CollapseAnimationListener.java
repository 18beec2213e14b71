/*
 * Animator listener that calls setAnimating(false) on its owner's controller when an animation
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CollapseAnimationListener extends AnimatorListenerAdapter {
    public final CollapseOwner owner;

    public CollapseAnimationListener(CollapseOwner collapseOwner) {
        this.owner = collapseOwner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancelled animation, so the flag is cleared in
        // that case too.
        this.owner.controller.setAnimating(false);
    }
}
