/*
 * Wraps PhotoImageView with context capture at construction and a post-inflation hook that runs
 * once, plus factories that trigger that hook for views built in code.
 */
package net.daum.android.cafe.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class PhotoImageView_ extends PhotoImageView {
    /**
     * Keeps afterSetContentView_ to a single run even if onFinishInflate is called again.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public PhotoImageView_(Context context) {
        super(context);
        init_();
    }

    public PhotoImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = (Activity) context_;
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
    }

    /**
     * Calls onFinishInflate by hand because an instance made with new never passes through
     * inflation.
     */
    public static PhotoImageView build(Context context) {
        PhotoImageView_ instance = new PhotoImageView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static PhotoImageView build(Context context, AttributeSet attrs) {
        PhotoImageView_ instance = new PhotoImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

}
