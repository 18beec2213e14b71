/*
 * Ends an animator whenever it is cancelled, so it goes straight to its final state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndOnCancel extends AnimatorListenerAdapter {
    @Override
    public void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
