/*
 * ArticleViewPager subclass that stores its context when built and runs an empty post-inflation
 * hook once, with factories that fire that hook for pagers created in code.
 */
package net.daum.android.cafe.widget.pager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class ArticleViewPager_
        extends ArticleViewPager {

    /**
     * Guards afterSetContentView_ so repeated onFinishInflate calls run it only once.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public ArticleViewPager_(Context context) {
        super(context);
        init_();
    }

    public ArticleViewPager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if ((context_ instanceof Activity)) {
            Activity activity_ = ((Activity) context_);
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
     * A pager made with new skips inflation, so build calls onFinishInflate directly and returns
     * it typed as ArticleViewPager.
     */
    public static ArticleViewPager build(Context context) {
        ArticleViewPager_ instance = new ArticleViewPager_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleViewPager build(Context context, AttributeSet attrs) {
        ArticleViewPager_ instance = new ArticleViewPager_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

}
