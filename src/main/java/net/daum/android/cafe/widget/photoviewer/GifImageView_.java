/*
 * Subclass that adds build factories. Each factory constructs the view and then calls
 * onFinishInflate itself, where a flag lets the empty afterSetContentView_ hook run just once.
 * init_ only stores the context.
 */
package net.daum.android.cafe.widget.photoviewer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class GifImageView_
    extends GifImageView {

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public GifImageView_(Context context) {
        super(context);
        init_();
    }

    public GifImageView_(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the hook to one run, even when build has already called onFinishInflate
        // and the framework calls it again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
    }

    /**
     * For views created in code, since the framework calls onFinishInflate only for views inflated
     * from XML.
     */
    public static GifImageView build(
    		Context context) {

        GifImageView_ instance = new GifImageView_(context);
        instance.onFinishInflate();
        return instance;

    }

    public static GifImageView build(
            Context context,
            AttributeSet attrs) {

        GifImageView_ instance = new GifImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;

    }


}
