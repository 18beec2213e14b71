/*
 * Forwards the end of an Android animation to its host's onAnimationFinished();
 * AnimatorListenerAdapter supplies empty handlers, so start and repeat events do nothing here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final AnimationHost2 host;

    public AnimationEndListener(AnimationHost2 host) {
        this.host = host;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.host.onAnimationFinished();
    }
}
