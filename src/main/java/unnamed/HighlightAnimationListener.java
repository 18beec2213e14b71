/*
 * Chains the fade-out of a schedule item's highlight onto the end of its fade-in.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

/**
 * When the schedule item's highlight has faded in, fades it out again.
 */
public final class HighlightAnimationListener extends AnimatorListenerAdapter {
    public final ScheduleDetailViewSupplyer owner;

    public HighlightAnimationListener(ScheduleDetailViewSupplyer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The fade waits 100 ms, then runs 600 ms. A ViewPropertyAnimator keeps its listener
        // between animations, so clearing it stops an earlier listener running again.
        owner.binding.vHighlight.animate().setStartDelay(100L).alpha(0.0f).setDuration(600L).setListener(null);
    }
}
