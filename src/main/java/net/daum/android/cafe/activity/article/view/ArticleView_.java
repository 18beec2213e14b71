/*
 * Builds the article view in code or from XML and wires it to the rest of the article screen. The
 * constructor loads three navigation-bar titles and the login facade. onFinishInflate inflates
 * view_article once, binds the child views and the ArticlePageFragment, and then calls
 * doAfterViews. changeCafeLayout and restoreCafeLayout do not run the parent's logic at the moment
 * they are called. Each queues that logic on a Handler instead, and restore waits 100 ms more than
 * change. Code that needs an instance should use build(), because the constructor alone does not
 * inflate anything.
 */
package net.daum.android.cafe.activity.article.view;

import net.daum.android.cafe.login.LoginFacade;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class ArticleView_ extends ArticleView {
    private Context context_;
    private Handler handler_;
    /**
     * Guards onFinishInflate so the layout is inflated and bound only once, whether the framework
     * calls it after XML inflation or build() calls it by hand.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Runs from every constructor before any inflation, so the titles and loginFacade are already
     * set when doAfterViews runs.
     */
    private void init_() {
        // The no-argument Handler binds to the Looper of the thread that constructs the view, and
        // every posted runnable later runs on that thread.
        handler_ = new android.os.Handler();
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = (Activity) context_;
        }
        Resources resources_ = context_.getResources();
        commentReplyTitle = resources_.getString(R.string.NavigationBar_string_title_comment_reply);
        commentEditTitle = resources_.getString(R.string.NavigationBar_string_title_comment_edit);
        commentWriteTitle = resources_.getString(R.string.NavigationBar_string_title_comment_write);
        loginFacade = LoginFacade.INSTANCE;
    }

    /**
     * Must run after inflate, because findViewById only finds children that inflate has added.
     * doAfterViews runs last so it sees every bound field. rootFragment is null when the context
     * is not a FragmentActivity or no fragment has the tag "ArticlePageFragment".
     */
    private void afterSetContentView_() {
        errorLayout = (ErrorLayout) findViewById(R.id.view_article_error_layout);
        writeLayout = (LinearLayout) findViewById(R.id.view_article_layout_comment_write);
        gotoCommentLayout = (GotoCommentView) findViewById(R.id.view_article_layout_goto_comment);
        contentsWrapper = (LinearLayout) findViewById(R.id.view_article_layout_wrap);
        rootFragment = (ArticlePageFragment) findSupportFragmentByTag("ArticlePageFragment");
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.view_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * The framework does not call onFinishInflate for views created in code, so build calls it so
     * the returned view is already inflated and bound.
     */
    public static ArticleView build(Context context) {
        ArticleView_ instance = new ArticleView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Returns null when the context is not a FragmentActivity or no fragment carries the tag.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        if (context_ instanceof FragmentActivity) {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            return activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }

    @Override
    public void changeCafeLayout(final NavigationBarTemplate navigationBarTemplate, final String title) {
        // The parent call runs on a later turn of the handler's loop, not before this method
        // returns. A RuntimeException from it is logged and never reaches the caller.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleView_.super.changeCafeLayout(navigationBarTemplate, title);
                } catch (RuntimeException e) {
                    Log.e("ArticleView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    @Override
    public void restoreCafeLayout() {
        // The restore runs 100 ms after the call. A changeCafeLayout made inside that window is
        // queued for an earlier time, so it runs first and is then undone by the restore.
        handler_.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleView_.super.restoreCafeLayout();
                } catch (RuntimeException e) {
                    Log.e("ArticleView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }, 100);
    }
}
