/*
 * Determinate horizontal progress bar that animates to each new value instead of jumping there.
 * setLoading(true) resets the bar to zero and animates to 30 percent. setLoading(false) animates
 * to full and posts a delayed task one second later. That task is kept in pendingHideTask so the
 * next animation can remove it before it runs. Each animation lasts 500 ms, slows down toward its
 * end and starts from the current progress.
 */
package net.daum.android.cafe.widget;

import net.daum.android.cafe.R;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.core.content.ContextCompat;
import unnamed.DispatchRunnable3;

public class SmoothProgressBar extends ContentLoadingProgressBar {
    public static final int initialProgress = 0;
    public DispatchRunnable3 pendingHideTask;

    public SmoothProgressBar(Context context) {
        super(context);
    }

    // progress is a percentage; the bar's max is 10000, so it is scaled by 100.
    private void setProgressAnimate(int progress) {
        if (progress > 0) {
            setVisibility(VISIBLE);
        }
        DispatchRunnable3 hideTask = this.pendingHideTask;
        if (hideTask != null) {
            // Removes a task still waiting from an earlier setLoading(false), so a new load that
            // starts within the second is not followed by that task.
            removeCallbacks(hideTask);
        }
        // Animating the "progress" property starts from getProgress(), so a new call continues
        // from wherever the last one got to. For example, setLoading(true) runs 0 to 3000 out of
        // 10000, and setLoading(false) then runs from that point to 10000.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), progress * 100);
        animator.setDuration(500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void setLoading(boolean loading) {
        if (loading) {
            setProgress(initialProgress);
            setProgressAnimate(30);
        } else {
            setProgressAnimate(100);
            DispatchRunnable3 hideTask = new DispatchRunnable3(this, 8);
            // Stored so that a setLoading call made before the task fires can remove it through
            // setProgressAnimate.
            this.pendingHideTask = hideTask;
            postDelayed(hideTask, 1000L);
        }
    }

    public SmoothProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setIndeterminate(false);
        setHorizontalScrollBarEnabled(true);
        setMax(10000);
        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_webview));
    }
}
