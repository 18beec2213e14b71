/*
 * Adds the wiring ArticleContentView needs to work. Every constructor fetches the HTML builder. On
 * the first onFinishInflate, the layout is inflated into this view, the title view is looked up
 * and doAfterViews runs. The build factories create an instance and call onFinishInflate
 * themselves, so a view made in code is ready straight away. Most action methods are overridden to
 * post the parent's logic to a Handler, which defers it to a later turn of the looper and logs any
 * RuntimeException instead of passing it on. onBrowserPrePageStarted is also delayed by 100 ms.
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
import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleContentHtmlCreator_;

public final class ArticleContentView_
        extends ArticleContentView {


    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called more than once,
     * for example by a build factory and again later.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    /**
     * Created on the thread that builds the view and bound to that thread's Looper, so posted work
     * runs on that thread.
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
     * Runs in each constructor, before any inflation, so htmlCreator is set before render can be
     * called.
     */
    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        htmlCreator = ArticleContentHtmlCreator_.getInstance_(context_);
    }

    private void afterSetContentView_() {
        // Order matters: the title must be found before doAfterViews, and the HTML builder's own
        // post-inflation step runs between the two.
        title = ((ArticleTitleView) findViewById(R.id.view_article_content_layout_title));
        ((ArticleContentHtmlCreator_) htmlCreator).afterSetContentView_();
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // The first call inflates view_article_content with this view as parent and wires the
        // fields; later calls only reach the superclass.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_article_content, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private Fragment findSupportFragmentByTag(String tag) {
        // Returns null when the context is not a FragmentActivity.
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity = ((FragmentActivity) context_);
        return fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void clickCommentRefresh() {
        // The parent's method runs later, not before this call returns; a RuntimeException there
        // is logged under this class's tag and swallowed.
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

    public void goCafe() {
        // Deferred like the other actions, so a RuntimeException from the parent's mediator call
        // is logged instead of thrown to the caller.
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

    /**
     * The parameters are final so the Runnable can capture them; commentIndex is passed to the
     * parent's parameter named imageIndex.
     */
    public void clickCommentItemAt(final String jsonString, final int commentIndex) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentItemAt(jsonString, commentIndex);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void showCommentEditor() {
        // The role check and click recording in the parent happen on the handler's thread after
        // this returns.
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

    public void goToShare(final int resources_category_id) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.goToShare(resources_category_id);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void onBrowserPrePageStarted() {
        // Because of the 100 ms delay, the listener fires after renderingWithBrowser has already
        // called loadDataWithBaseURL, even though the call comes first in that method.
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

    public void clickCommentImageAt(final String jsonString, final int imageIndex) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentImageAt(jsonString, imageIndex);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void clickCommentProfileAt(final String jsonString, final int commentIndex) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.clickCommentProfileAt(jsonString, commentIndex);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void loadDataWithDelay(final String showingText) {
        handler_.postDelayed(new Runnable() {

            @Override
            public void run() {
            }
        }, 300);
    }

    public void requestGoSearchArticle(final String fldid, final String dataid, final String sMenu) {
        // The captured identifiers go to the parent unchanged on the handler's thread.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                try {
                    ArticleContentView_.super.requestGoSearchArticle(fldid, dataid, sMenu);
                } catch (RuntimeException e) {
                    Log.e("ArticleContentView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        });
    }

    public void fixTitleHeight() {
        // Posted like the other actions, with any RuntimeException logged.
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

    public static ArticleContentView build(Context context) {
        // Calls onFinishInflate directly because the framework does not call it for a view built
        // in code; without it the layout, title and settings would not be set up.
        ArticleContentView_ instance = new ArticleContentView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleContentView build(Context context, AttributeSet attrs) {
        // Same as the single-argument factory, but it passes attributes to the constructor.
        ArticleContentView_ instance = new ArticleContentView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleContentView build(Context context, AttributeSet attrs, int defStyle) {
        // Same as the other factories, with a default style as well.
        ArticleContentView_ instance = new ArticleContentView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
