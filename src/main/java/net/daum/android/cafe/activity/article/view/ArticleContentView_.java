/*
 * Turns an ArticleContentView into a working view: it inflates the view_article_content layout
 * into itself, binds the share view, the title view, the root ArticlePageFragment and the HTML
 * creator, and then calls doAfterViews. It also overrides a set of action methods so that each one
 * posts the parent's implementation to a Handler instead of running it at once. Instances come
 * from layout inflation or from build(...), and both paths reach onFinishInflate, where the
 * one-time inflation and binding happen. Runtime exceptions thrown by a posted action are logged
 * and swallowed, so they never reach the code that requested the action.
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
import net.daum.android.cafe.activity.article.helper.ArticleContentHtmlCreator_;

public final class ArticleContentView_ extends ArticleContentView {

    /**
     * Set on the first onFinishInflate call so that later calls skip the inflation and binding;
     * without it a second call would add the layout's children again.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * view, and posted actions run on that thread.
     */
    private Handler handler_ = new Handler();

    public ArticleContentView_(Context context) {
        super(context);
        init_();
    }

    public ArticleContentView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticleContentView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Runs from every constructor, before any child view exists, so only the context and the HTML
     * creator can be set up here; view lookups must wait for afterSetContentView_.
     */
    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        htmlCreator = ArticleContentHtmlCreator_.getInstance_(context_);
    }

    /**
     * The fields are assigned first, then the HTML creator finishes its own setup, and
     * doAfterViews runs last, so doAfterViews can rely on every bound field; rootFragment stays
     * null when the context is not a FragmentActivity or no fragment carries that tag.
     */
    private void afterSetContentView_() {
        shareView = ((ArticleShareView) findViewById(R.id.view_article_content_layout_share));
        independentTitle = ((ArticleTitleView) findViewById(R.id.view_article_content_layout_title));
        rootFragment = ((ArticlePageFragment) findSupportFragmentByTag("ArticlePageFragment"));
        ((ArticleContentHtmlCreator_) htmlCreator).afterSetContentView_();
        doAfterViews();
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly to this view, which
            // the findViewById calls in afterSetContentView_ depend on.
            inflate(getContext(), R.layout.view_article_content, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Calls onFinishInflate itself because a view constructed in code never gets that callback
     * from an inflater; without it the children and bound fields would be missing.
     */
    public static ArticleContentView build(Context context) {
        ArticleContentView_ instance = new ArticleContentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleContentView build(Context context, AttributeSet attrs) {
        ArticleContentView_ instance = new ArticleContentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleContentView build(Context context, AttributeSet attrs, int defStyle) {
        ArticleContentView_ instance = new ArticleContentView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Returns null for contexts that are not a FragmentActivity, since only those have a support
     * fragment manager.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        if (!(context_ instanceof FragmentActivity)) { return null; }
        return ((FragmentActivity) context_).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The call returns before the parent method runs, and the posted action runs on a later pass
     * of the handler's looper; if it throws a RuntimeException, the exception is logged under the
     * tag ArticleContentView_ and dropped. The other posting overrides below follow the same
     * pattern.
     */
    public void clickCommentProfileAt(final String cacheKey, final int index) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentProfileAt(cacheKey, index);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void clickCommentItemAt(final String cacheKey, final int index) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentItemAt(cacheKey, index);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    /**
     * Posting the action lets the title height be fixed after any pending layout work already
     * queued on the looper.
     */
    public void fixTitleHeight() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.fixTitleHeight();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void goCafe() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.goCafe();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void goToShare(final int mode) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.goToShare(mode);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void clickCommentRefresh() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentRefresh();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void showCommentEditor() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.showCommentEditor();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void requestGoSearchArticle(final String fldid, final String dataid, final String query) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.requestGoSearchArticle(fldid, dataid, query);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void goPrev() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.goPrev();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    /**
     * Uses postDelayed, so the parent's load runs about 300 ms after this call rather than on the
     * next looper pass.
     */
    public void loadDataWithDelay(final String url) {
        handler_.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.loadDataWithDelay(url);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }, 300);
    }

    /**
     * Same deferral as loadDataWithDelay, but with a 100 ms delay.
     */
    public void onBrowserPrePageStarted() {
        handler_.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.onBrowserPrePageStarted();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }, 100);
    }

    public void clickCommentImageAt(final String cacheKey, final int index) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentImageAt(cacheKey, index);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    /**
     * Like goPrev, this posts the navigation, so a caller cannot depend on the move having
     * happened when the call returns.
     */
    public void goNext() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.goNext();
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }
}
