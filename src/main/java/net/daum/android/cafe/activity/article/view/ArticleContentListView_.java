/*
 * Inflates view_article_content_list into ArticleContentListView on the first onFinishInflate. It
 * then binds the refresh wrapper and the list by id, looks up the fragment tagged
 * ArticlePageFragment, and runs doAfterViews to create the adapter. The build methods construct an
 * instance and call onFinishInflate themselves, so a view made in code is ready when build
 * returns. setSelection is overridden to pass through a Handler before the base class posts to the
 * list again.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.AttributeSet;
import android.util.Log;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.widget.list.ArticleStoppableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class ArticleContentListView_ extends ArticleContentListView {


    private boolean mAlreadyInflated_ = false;

    private Context context_;

    /**
     * Created during construction, so it posts to the Looper of the thread that built the view.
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
        refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.view_article_layout_refresh_list));
        list = ((ArticleStoppableListView) findViewById(R.id.view_article_list_comment));
        // Null unless the context is a FragmentActivity whose support fragment manager holds a
        // fragment with that tag.
        rootFragment = ((ArticlePageFragment) findSupportFragmentByTag(("ArticlePageFragment")));
        // Must come after the list is bound, because initView calls methods on it.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps later calls from inflating the layout a second time.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_article_content_list, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static ArticleContentListView build(Context context) {
        ArticleContentListView_ instance = new ArticleContentListView_(context);
        // For code-built instances, this call is what inflates and binds the layout.
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleContentListView build(Context context, AttributeSet attrs) {
        ArticleContentListView_ instance = new ArticleContentListView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private Fragment findSupportFragmentByTag(String tag) {
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity_ = ((FragmentActivity) context_);
        return fragmentActivity_.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void setSelection(final int position) {
        // The base method runs on a later turn of the handler and then posts to the list once
        // more. A RuntimeException thrown on the way is logged and dropped instead of propagating.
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

}
