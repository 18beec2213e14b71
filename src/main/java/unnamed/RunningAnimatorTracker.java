/*
 * Animator listener that keeps the owner's set of active animators current, adding each animator
 * when it starts and removing it when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunningAnimatorTracker extends AnimatorListenerAdapter {

    public final TransitionRoot owner;
    public final AnimatorSet2 runningAnimators;

    public RunningAnimatorTracker(TransitionRoot owner, AnimatorSet2 runningAnimators) {
        this.owner = owner;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On end it also leaves the separate runningAnimators collection, which onAnimationStart
        // never adds to.
        this.runningAnimators.remove(animation);
        this.owner.activeAnimators.remove(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.activeAnimators.add(animation);
    }
}
