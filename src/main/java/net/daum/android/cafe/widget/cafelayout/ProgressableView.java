/*
 * Frame layout that swaps a content view for a small centered spinner. setView, or adding the
 * first child, registers the content view and creates the spinner once. setProgressing(true) hides
 * the content and shows the spinner at once. setProgressing(false) instead posts a task that runs
 * after changeDelayMillis, which is 500 ms unless setDuration changes it. isProgressing reports
 * whether the spinner is visible.
 */
package net.daum.android.cafe.widget.cafelayout;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.ActionRunnable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.cafe.util.UIUtil;

public final class ProgressableView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public static final long CHANGE_DELAY_MILLIS = 500;
    public static final int $stable = 8;
    public long changeDelayMillis;
    public View contentView;
    public ProgressBar progressBar;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ProgressableView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of defaultsMask replaces attributeSet with null and bit 4 replaces defStyleAttr
        // with 0. The one-argument constructor passes 6, so both defaults apply.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final boolean isProgressing() {
        ProgressBar progressBar = this.progressBar;
        // Requires setView to have run, directly or through onViewAdded. Before that progressBar
        // is null and this throws.
        return 0 == progressBar.getVisibility();
    }

    // The first child added becomes the content view.
    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        // setView's own addView lands here while contentView is still null and re-enters setView
        // with the same view. That inner call skips the add because the view now has a parent, and
        // it creates the spinner. The childCount check keeps the spinner, added as the second
        // child, from being taken as content.
        if (!isInEditMode() && this.contentView == null && getChildCount() == 1) {
            View childAt = getChildAt(0);
            setView(childAt);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        View view = this.contentView;
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public final void setProgressColor(int color) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            UIUtil.changeProgressColor(progressBar, color);
        }
    }

    public final void setProgressing(boolean progressing) {
        if (!progressing) {
            // Each call posts its own task after the current delay. Changing the delay later does
            // not move tasks that are already posted.
            postDelayed(new ActionRunnable(this, 20), this.changeDelayMillis);
            return;
        }
        View view = this.contentView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void setView(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
        this.contentView = view;
        // The spinner is created only once. Later setView calls just replace contentView and do
        // not remove the old one.
        if (this.progressBar != null) {
            return;
        }
        ProgressBar progressBar = new ProgressBar(getContext());
        // The spinner is a 20 dp square, centered and GONE until setProgressing(true). It is added
        // after the content, so FrameLayout draws it on top.
        int size = UIUtil.dp2px(20);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setVisibility(View.GONE);
        this.progressBar = progressBar;
        UIUtil.changeProgressColor(progressBar, R.color.line_red);
        addView(this.progressBar);
    }

    public final void setDuration(long durationMillis) {
        this.changeDelayMillis = durationMillis;
    }

    public final void showShortProgress() {
        setProgressing(true);
        // Shows the spinner now, then posts the delayed task from setProgressing(false), which
        // runs changeDelayMillis later.
        setProgressing(false);
    }

    public ProgressableView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.changeDelayMillis = CHANGE_DELAY_MILLIS;
    }

    public ProgressableView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressableView(Context context) {
        this(context, null, 0, 6, null);
    }
}
