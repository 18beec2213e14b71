/*
 * Subclass of ArticleStoppableListView whose static build factories construct an instance and then
 * run onFinishInflate at once, so views made in code go through the same finishing step as
 * inflated ones. A flag lets the post-inflation hook run only once per instance, even if both
 * inflation and a later call reach onFinishInflate.
 */
package net.daum.android.cafe.widget.list;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public final class ArticleStoppableListView_
    extends ArticleStoppableListView
{

    private Context context_;
    /**
     * Set on the first onFinishInflate call; later calls skip afterSetContentView_ but still reach
     * the superclass.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleStoppableListView_(Context context) {
        super(context);
        init_();
    }

    public ArticleStoppableListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticleStoppableListView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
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
        //noop
    }

    /**
     * Calls onFinishInflate by hand because no layout inflater does it for a view built in code.
     */
    public static ArticleStoppableListView build(Context context) {
        ArticleStoppableListView_ instance = new ArticleStoppableListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleStoppableListView build(Context context, AttributeSet attrs) {
        ArticleStoppableListView_ instance = new ArticleStoppableListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleStoppableListView build(Context context, AttributeSet attrs, int defStyle) {
        ArticleStoppableListView_ instance = new ArticleStoppableListView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
