/*
 * A pull-to-refresh header alternates between a pull hint and a loading area that holds a spinner.
 * The wrapper calls onUpdateEnable and onUpdateDisable as a drag crosses the trigger height, and
 * onLoading on a release past it. When loading ends, onUpdated stops the spinner and restores the
 * hint.
 */
package net.daum.android.cafe.widget.list;

import net.daum.android.cafe.R;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import net.daum.android.cafe.util.UIUtil;

public class DefaultPullDownRefreshHeader extends RelativeLayout implements PullDownRefreshHeader {

    public static final int initialOffset = 0;

    public DefaultPullDownRefreshHeader(Context context) {
        super(context);
    }

    public DefaultPullDownRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultPullDownRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getGap() {
        // 58dp converted to pixels; the wrapper adopts this as the pull distance that triggers a
        // refresh and the height the header stays open at while loading.
        return UIUtil.convertDipToPx(getContext(), 58);
    }

    @Override
    public void onLoading() {
        findViewById(R.id.list_header_pre_load).setVisibility(View.GONE);
        findViewById(R.id.list_header_load_wrap).setVisibility(View.VISIBLE);

        // The rotation starts only here; onUpdateEnable shows the same loading area without
        // animating it.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        findViewById(R.id.list_header_load).startAnimation(rotateAnimation);
    }

    @Override
    public void onUpdateDisable() {
        findViewById(R.id.list_header_pre_load).setVisibility(View.VISIBLE);
        findViewById(R.id.list_header_load_wrap).setVisibility(View.GONE);
    }

    @Override
    public void onUpdateEnable() {
        findViewById(R.id.list_header_pre_load).setVisibility(View.GONE);
        findViewById(R.id.list_header_load_wrap).setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdated() {
        // Runs about 100 ms later through this view's message queue, on the UI thread.
        postDelayed(() -> {
            // Stops the spinner and shows the pull hint again.
            findViewById(R.id.list_header_load).clearAnimation();
            onUpdateDisable();
        }, 100);
    }

    @Override
    public void onTouch(float percentage) { }

    /**
     * Behind a night-mode article the header is black; otherwise it shows what lies behind it.
     */
    public void setBackgroundColorByIsNightMode(boolean isNightMode) {
        setBackgroundColor(isNightMode ? Color.BLACK : Color.TRANSPARENT);
    }
}
