/*
 * Covers its area with a colored layer holding a centered, indeterminate progress spinner, shown
 * and hidden with fade animations. The constructor reads the background color and the spinner
 * background from styled attributes and builds the spinner in code. show and hide swap animations
 * on the same view, so a call made mid-fade replaces the running fade.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cafe.app.core.base.view.animation.SimpleAnimationListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.DensityUtil;
import net.daum.android.cafe.util.UIUtil;

public class ProgressLayout extends FrameLayout {

    public int backgroundColorResId;
    public int indicatorBackgroundResId;
    public ProgressBar indicator;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    /**
     * Clickable is dropped at once so touches reach the views underneath during the fade, and
     * visibility becomes GONE only when the fade-out ends.
     */
    public void hide() {
        Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout_to_invisiable);
        fadeOut.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                setVisibility(View.GONE);
            }
        });
        setClickable(false);
        clearAnimation();
        startAnimation(fadeOut);
    }

    public void setBackgroundTransparent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setIndicatorBackgroundResId(int indicatorBackgroundResId) {
        this.indicatorBackgroundResId = indicatorBackgroundResId;
        // Also updates the spinner when one exists.
        if ( indicator != null ) {
            indicator.setBackgroundResource(indicatorBackgroundResId);
        }
    }

    public void show() {
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.fadein_from_half);
        fadeIn.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                setVisibility(View.VISIBLE);
            }
        });
        // While shown the layer is clickable, so it consumes taps instead of passing them to the
        // content below.
        setClickable(true);
        Animation running = getAnimation();
        // A running fade-out's listener is removed first, because clearing an animation ends it
        // and would otherwise set the view GONE right after this show.
        if ( running != null ) {
            running.setAnimationListener(null);
        }
        clearAnimation();
        startAnimation(fadeIn);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressLayout);
        // Index 1 is the background color resource, defaulting to white_00; index 0 is the spinner
        // background, where 0 means none.
        backgroundColorResId = a.getResourceId(1, R.color.white_00);
        indicatorBackgroundResId = a.getResourceId(0, 0);

        setBackgroundColor(context.getColor(backgroundColorResId));

        indicator = new ProgressBar(context);
        int progressSize = 50;
        LayoutParams indicatorParam = new LayoutParams(
                DensityUtil.dp2px(progressSize),
                DensityUtil.dp2px(progressSize)
        );
        indicatorParam.gravity = Gravity.CENTER;
        indicator.setLayoutParams(indicatorParam);
        int padding = 11;
        // Eleven dp of padding on each side of the 50dp box leaves 28dp for the spinner itself.
        indicator.setPadding(
                DensityUtil.dp2px(padding),
                DensityUtil.dp2px(padding),
                DensityUtil.dp2px(padding),
                DensityUtil.dp2px(padding)
        );
        indicator.setIndeterminate(true);
        indicator.setBackgroundResource(indicatorBackgroundResId);
        UIUtil.changeProgressColor(indicator, R.color.point_color);
        addView(indicator);
        indicator.requestLayout();
    }

}
