/*
 * Adds construction support to the page-indicator row. Its three constructors match the parent's
 * and each records the context. onFinishInflate runs its one-time setup step only on the first
 * call and always passes on to the framework. The build factories create an instance in code and
 * call onFinishInflate themselves, because no XML inflation happens to trigger it. The one-time
 * step currently binds nothing, since this row has no fixed child views.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class PagingNaviView_
    extends PagingNaviView
{

    private Context context_;
    /**
     * Keeps the one-time setup from running again if onFinishInflate is called more than once.
     */
    private boolean mAlreadyInflated_ = false;

    public PagingNaviView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
    }

    @Override
    public void onFinishInflate() {
        // The super call sits outside the guard, so it runs on every call.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Use this factory instead of the constructor when creating the row in code, so the inflate
     * callback still fires.
     */
    public static PagingNaviView build(Context context) {
        PagingNaviView_ instance = new PagingNaviView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public PagingNaviView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PagingNaviView build(Context context, AttributeSet attrs) {
        PagingNaviView_ instance = new PagingNaviView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public PagingNaviView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static PagingNaviView build(Context context, AttributeSet attrs, int defStyle) {
        PagingNaviView_ instance = new PagingNaviView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
