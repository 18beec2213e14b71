/*
 * When an animation ends, fades the held view to fully transparent over 600 ms after a 100 ms
 * delay.
 */
package net.daum.android.cafe.activity.comment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndFadeListener extends AnimatorListenerAdapter {
    public final View view;

    public AnimationEndFadeListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Fails with a NullPointerException if the animator is null.
        animator.getClass();

        // Setting a null listener keeps this listener off the fade, so the fade's own end does not
        // start another fade.
        this.view.animate().setStartDelay(100L).alpha(0.0f).setDuration(600L).setListener(null);
    }
}
