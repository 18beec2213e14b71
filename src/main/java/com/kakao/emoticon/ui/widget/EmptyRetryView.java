/*
 * Shows an empty-section placeholder with a reload control. Each time the view is attached to a
 * window it clears its children and inflates the placeholder layout. Visibility changes then
 * either post a delayed task for the loading image or reset the reload icon's background.
 * setReloadButton must run after inflation so that findViewById can find the button.
 */
package com.kakao.emoticon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kakao.emoticon.R;

import unnamed.DelayedHideTask;
import unnamed.ReloadClickListener;
import unnamed.ViewEventListener;

public class EmptyRetryView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public View reloadButton;
    public ImageView loadingImage;
    public ViewEventListener viewEventListener;

    public EmptyRetryView(final Context context) {
        super(context);
    }

    public EmptyRetryView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes existing children first so that repeated attaches don't stack duplicate copies of
     * the layout.
     */
    public void inflate() {
        removeAllViews();
        View.inflate(getContext(), R.layout.layout_sectionview_empty, this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        inflate();
    }

    public void setReloadButton() {
        // Leaves reloadButton null if the inflated layout has no btn_reload, and the visibility
        // branches then skip the icon reset.
        reloadButton = findViewById(R.id.btn_reload);
        if (reloadButton != null) {
            reloadButton.setOnClickListener(new ReloadClickListener(this));
        }
    }

    public void setViewEventListener(final ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        switch (visibility) {
            case View.VISIBLE:
                // While the loading image is visible, a task is posted to run two seconds later
                // instead of resetting the reload icon.
                if (loadingImage != null && loadingImage.getVisibility() == View.VISIBLE) {
                    postDelayed(new DelayedHideTask(this, 23), 2000L);
                } else if (reloadButton != null) {
                    findViewById(R.id.iv_reload).setBackgroundResource(R.drawable.btn_reload);
                }
                break;
            case View.GONE:
                // On GONE, any running animation on the loading image is cleared before the image
                // is hidden.
                if (loadingImage != null) {
                    loadingImage.clearAnimation();
                    loadingImage.setVisibility(View.GONE);
                }
                break;
            default:
                if (reloadButton != null) {
                    findViewById(R.id.iv_reload).setBackgroundResource(R.drawable.btn_reload);
                }
        }
    }
}
