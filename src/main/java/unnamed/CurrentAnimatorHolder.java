/*
 * Holds at most one Animator: starting the next one cancels the current one first; clear forgets
 * the current one without cancelling it.
 */
package unnamed;

import android.animation.Animator;

public final class CurrentAnimatorHolder {
    public Animator animator;

    public final void cancelCurrent() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public final void clear() {
        this.animator = null;
    }

    public final void onNextAnimationStart(Animator nextAnimator) {
        cancelCurrent();
        this.animator = nextAnimator;
    }
}
