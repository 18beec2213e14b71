/*
 * A listener shared by all animators of an AnimatorGroup. It reports the group's start once and
 * its end only after every animator has ended, then resets for the next run.
 */
package unnamed;

import android.view.View;

public final class ChainedAnimatorListener extends ViewAnimationListenerAdapter {

    public final AnimatorGroup group;
    public boolean started = false;
    public int endCount = 0;

    public ChainedAnimatorListener(AnimatorGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart(View animation) {
        // Only the first animator start since the last reset reaches the group listener.
        if (!started) {
            started = true;
            ViewAnimationListener2 listener = group.listener;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
    }

    @Override
    public void onAnimationEnd(View animation) {
        endCount++;
        // Ends are counted, not tracked per animator. With three animators, the third end fires
        // the group end, resets the count and start flag, and clears group.running.
        if (endCount == group.animators.size()) {
            ViewAnimationListener2 listener = group.listener;
            if (listener != null) {
                listener.onAnimationEnd(null);
            }
            endCount = 0;
            started = false;
            group.running = false;
        }
    }
}
