/*
 * Inflates the comment list layout into itself, finds the list and refresh wrapper, and then runs
 * doAfterViews to create the adapter. Both build overloads construct the view and call
 * onFinishInflate directly, and a flag ensures the layout is inflated only once. setSelection goes
 * through a Handler, and any runtime exception it throws is logged instead of propagated.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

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
    extends ArticleContentListView
{

    private Context context_;
    private boolean mAlreadyInflated_ = false;
    /**
     * new Handler() binds to the Looper of the thread that constructs the view, so the view must
     * be built on a thread with a Looper, normally the main thread.
     */
    private Handler handler_ = new Handler();

    public ArticleContentListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticleContentListView_(Context context) {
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
        list =(ArticleStoppableListView) findViewById(R.id.view_article_list_comment);
        refreshWrapper =(PullDownRefreshWrapper) findViewById(R.id.view_article_layout_refresh_list);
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

    /**
     * Returns null when the context isn't a FragmentActivity or when no fragment has the tag.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment = null;
        if (context_ instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = ((FragmentActivity) context_);
            fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

    /**
     * Passes attrs to the constructor, so XML attributes apply to a view built in code.
     */
    public static ArticleContentListView build(Context context, AttributeSet attrs) {
        ArticleContentListView_ instance = new ArticleContentListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void setSelection(final int position) {
        // The posted task calls the parent setSelection, which posts again to the list, so the
        // jump runs two message-queue passes later.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                try {
                    ArticleContentListView_.super.setSelection(position);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentListView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public static ArticleContentListView build(Context context) {
        ArticleContentListView_ instance = new ArticleContentListView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
