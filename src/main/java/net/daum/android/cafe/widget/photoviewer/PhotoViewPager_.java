/*
 * Subclass of PhotoViewPager that offers static build factories and records in the inflated flag
 * that onFinishInflate has run at least once.
 */
package net.daum.android.cafe.widget.photoviewer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;


public final class PhotoViewPager_ extends PhotoViewPager {

    public Context context_;
    public boolean inflated = false;

    /**
     * For pagers created in code, build calls onFinishInflate itself, since no layout inflater
     * will.
     */
    public static PhotoViewPager build(Context context) {
        PhotoViewPager_ view = new PhotoViewPager_(context);
        view.onFinishInflate();
        return view;
    }

    public static PhotoViewPager build(Context context, AttributeSet attrs) {
        PhotoViewPager_ view = new PhotoViewPager_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public PhotoViewPager_(Context context) {
        super(context);
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity)context_;
        }
    }

    public PhotoViewPager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity)context_;
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag is set only on the first call, but the superclass hook runs every time.
        if (!inflated) {
            inflated = true;
        }
        super.onFinishInflate();
    }
}
