/*
 * When the tracker's animation ends, resets the tracker's state and then starts its animator
 * again, so each run begins from fresh state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final TapTracker owner;

    public AnimatorEndListener(TapTracker tapTracker) {
        this.owner = tapTracker;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        TapTracker tapTracker = this.owner;
        tapTracker.resetState();
        tapTracker.animator.start();
    }
}
