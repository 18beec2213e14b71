/*
 * Subclass that gives HomeBackgroundView its content: it inflates view_home_background into itself
 * once, then calls doAfterViews so the background mode is set up. The build factories construct an
 * instance and call onFinishInflate directly, because a view created in code never receives that
 * callback from a layout inflater.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import net.daum.android.cafe.R;

public final class HomeBackgroundView_
    extends HomeBackgroundView
{

    private Context context_;
    /**
     * Guards against inflating the layout twice when onFinishInflate is reached both from build
     * and from the framework.
     */
    private boolean mAlreadyInflated_ = false;

    public HomeBackgroundView_(Context context) {
        super(context);
        init_();
    }

    public HomeBackgroundView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HomeBackgroundView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        doAfterViews();
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_home_background, this);
            afterSetContentView_();
        }
        // The super call still runs on every invocation, including repeated ones.
        super.onFinishInflate();
    }

    public static HomeBackgroundView build(Context context) {
        HomeBackgroundView_ instance = new HomeBackgroundView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static HomeBackgroundView build(Context context, AttributeSet attrs) {
        HomeBackgroundView_ instance = new HomeBackgroundView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static HomeBackgroundView build(Context context, AttributeSet attrs, int defStyle) {
        HomeBackgroundView_ instance = new HomeBackgroundView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
