/*
 * Provides an overlay that shows a centred, indeterminate spinner and fades in or out on demand.
 * The constructor reads two styled attributes, one for the overlay colour and one for the
 * spinner's backdrop, then builds the 50dp spinner and adds it as the only child. show makes the
 * layer clickable and visible when its fade-in starts. hide stops it taking clicks at once and
 * sets it GONE only when the fade-out ends. Each of these calls first stops any fade still running
 * before it starts its own.
 */
package net.daum.android.cafe.widget.progressdialog;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;

import net.daum.android.cafe.util.UIUtil;

public final class ProgressLayout extends FrameLayout {

    public final ProgressBar progressBar;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressLayout);
        // The value is a colour resource id, which getColor resolves below; it falls back to the
        // white background colour resource when the attribute is absent.
        int progressBackground = ta.getResourceId(R.styleable.ProgressLayout_progress_background, R.color.bg_1_white);
        // Zero when unset; setBackgroundResource(0) then leaves the spinner with no backdrop.
        @DrawableRes int indicatorBackground = ta.getResourceId(R.styleable.ProgressLayout_indicator_backgournd, 0);

        setBackgroundColor(context.getColor(progressBackground));

        // A 50dp square with 11dp padding on every side leaves a 28dp area for the indicator.
        int size = UIUtil.dp2px(50);
        int padding = UIUtil.dp2px(11);

        progressBar = new ProgressBar(context);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        progressBar.setPadding(padding, padding, padding, padding);
        progressBar.setIndeterminate(true);
        progressBar.setBackgroundResource(indicatorBackground);
        UIUtil.changeProgressColor(progressBar, R.color.line_red);

        addView(progressBar);
        progressBar.requestLayout();

        // Recycled only after both ids have been read; the typed array must not be used after
        // this.
        ta.recycle();
    }

    public final void setBackgroundTransparent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public final void show() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fadein_from_half);
        animation.setAnimationListener(new Animation.AnimationListener() {
            // The layer becomes visible as the fade-in starts.
            @Override
            public void onAnimationStart(Animation a) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });

        setClickable(true);
        // Stops any fade still running before this one starts.
        clearAnimation();
        startAnimation(animation);
    }

    public final void hide() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fadeout_to_invisiable);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            // The layer is removed from layout once the fade-out has ended.
            @Override
            public void onAnimationEnd(Animation a) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });

        // Taps stop being taken at once, even while the layer is still fading out.
        setClickable(false);
        clearAnimation();
        startAnimation(animation);
    }

}
