/*
 * Extends EditPhotoItemView with static build factories that construct the view and immediately
 * call onFinishInflate, so a view built in code gets the same finish step as one inflated from
 * XML. The mAlreadyInflated_ flag limits afterSetContentView_ to the first onFinishInflate, while
 * the base onFinishInflate runs on every call.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class EditPhotoItemView_ extends EditPhotoItemView {
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public EditPhotoItemView_(Context context) {
        super(context);
        init_();
    }

    public static EditPhotoItemView build(Context context) {
        EditPhotoItemView_ instance = new EditPhotoItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public EditPhotoItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static EditPhotoItemView build(Context context, AttributeSet attrs) {
        EditPhotoItemView_ instance = new EditPhotoItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // context_ comes from the view's own getContext, not from a parameter.
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }
}
