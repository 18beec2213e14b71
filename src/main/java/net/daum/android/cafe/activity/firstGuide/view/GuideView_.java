/*
 * Creates GuideView instances through build, which calls onFinishInflate by hand so the
 * after-layout step also runs for views made in code. The mAlreadyInflated_ flag limits that step
 * to one run, even if the framework calls onFinishInflate again later.
 */
package net.daum.android.cafe.activity.firstGuide.view;

import android.app.Activity;
import android.content.Context;

public final class GuideView_
    extends GuideView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;

    public GuideView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        // Reads the context back from the View base class, which the super constructor has already
        // stored.
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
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

    public static GuideView build(Context context) {
        GuideView_ instance = new GuideView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
