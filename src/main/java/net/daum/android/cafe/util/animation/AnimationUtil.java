package net.daum.android.cafe.util.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import net.daum.android.cafe.activity.homemain.view.AnimationFinishListener;

/**
 * Show/hide animations for views: a plain fade ("hold" keeps the view in place), or a fade while
 * sliding out to a side. Hiding leaves the view INVISIBLE, or GONE for fadeOutAnimation.
 */
public class AnimationUtil {

    private static final long DEFAULT_DURATION = 300;

    private long duration = DEFAULT_DURATION;

    public void setCustomAnimationTime(long duration) {
        this.duration = duration;
    }

    public void fadeOutHold(View view, boolean hide) {
        fadeOutHold(view, hide, null);
    }

    public void fadeOutHold(View view, boolean hide, AnimationFinishListener listener) {
        animate(view, hide, 0f, 0f, duration, View.INVISIBLE, listener);
    }

    public void fadeOutToLeft(View view, boolean hide) {
        animate(view, hide, -view.getWidth(), 0f, duration, View.INVISIBLE, null);
    }

    public void fadeOutToRight(View view, boolean hide) {
        animate(view, hide, view.getWidth(), 0f, duration, View.INVISIBLE, null);
    }

    public void fadeOutToBottom(View view, boolean hide, AnimationFinishListener listener) {
        animate(view, hide, 0f, view.getHeight(), duration, View.INVISIBLE, listener);
    }

    public void fadeOutAnimation(View view, long duration) {
        animate(view, true, 0f, 0f, duration, View.GONE, null);
    }

    public void fadeInAnimation(View view, long duration) {
        animate(view, false, 0f, 0f, duration, View.GONE, null);
    }

    private void animate(final View view, final boolean hide, float dx, float dy, long duration,
                         final int hiddenVisibility, final AnimationFinishListener listener) {
        if (view == null) {
            if (listener != null) {
                listener.afterAnimation();
            }
            return;
        }
        view.animate().cancel();
        if (!hide && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        ViewPropertyAnimator animator = view.animate()
                .alpha(hide ? 0f : 1f)
                .translationX(hide ? dx : 0f)
                .translationY(hide ? dy : 0f)
                .setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (hide) {
                            view.setVisibility(hiddenVisibility);
                        }
                        if (listener != null) {
                            listener.afterAnimation();
                        }
                    }
                });
        animator.start();
    }
}
