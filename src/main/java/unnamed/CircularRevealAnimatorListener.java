/*
 * Ties a CircularRevealCacheOwner's reveal cache to one animation: the cache is built when the
 * animation starts and destroyed when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealCacheOwner target;

    public CircularRevealAnimatorListener(CircularRevealCacheOwner target) {
        this.target = target;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so a cancelled reveal still destroys the
     * cache.
     */
    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        this.target.destroyCircularRevealCache();
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        this.target.buildCircularRevealCache();
    }
}
