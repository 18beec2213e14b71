/*
 * Wires the comment list view from its layout. On the first onFinishInflate it inflates
 * view_article_content_list into itself, looks up the list and the pull-down refresh wrapper, then
 * runs the parent's doAfterViews, which builds the adapter. setSelection is routed through a
 * Handler, so the parent's version runs in a later message. The build factories construct an
 * instance and call onFinishInflate directly for views created in code.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.util.Log;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class ArticleContentListView_
        extends ArticleContentListView {

    /**
     * Keeps inflation to one pass when build and the framework both call onFinishInflate.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    /**
     * A no-argument Handler binds to the looper of the thread constructing the view, so posted
     * work runs on that thread.
     */
    private Handler handler_ = new Handler();

    public ArticleContentListView_(Context context) {
        super(context);
        init_();
    }

    public ArticleContentListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    private void afterSetContentView_() {
        list = ((ArticleStoppableListView) findViewById(R.id.view_article_list_comment));
        refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.view_article_layout_refresh_list));
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_article_content_list, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private Fragment findSupportFragmentByTag(String tag) {
        return context_ instanceof FragmentActivity ? ((FragmentActivity) context_).getSupportFragmentManager().findFragmentByTag(tag) : null;
    }

    /**
     * Defers the parent's call by one handler message, and the parent posts again to the list.
     * Only exceptions thrown while making the parent's call are caught and logged, not those in
     * the list's posted runnable.
     */
    public void setSelection(final int position) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ArticleContentListView_.super.setSelection(position);
                } catch (RuntimeException e) {
                    Log.e(ArticleContentListView_.class.getSimpleName(), "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    /**
     * Code-created views skip XML inflation, so onFinishInflate is called here to inflate the
     * layout and set up the list.
     */
    public static ArticleContentListView build(Context context) {
        ArticleContentListView_ instance = new ArticleContentListView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleContentListView build(Context context, AttributeSet attrs) {
        ArticleContentListView_ instance = new ArticleContentListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }
}
