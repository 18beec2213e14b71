/*
 * Creates ArticlePageView instances bound to a context. The constructor caches the context, sets
 * the activity when the context is one, and fetches the layout-manager and popup-menu instances.
 * afterSetContentView_ must be called once the activity's content view exists: it looks up the
 * views and fragment, binds the two helpers and then runs doAfterViews. Views are searched across
 * the whole activity, and rebind swaps in a new context and fetches the helpers again.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;

public final class ArticlePageView_
    extends ArticlePageView
{

    private android.content.Context context_;

    private ArticlePageView_(android.content.Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // For a non-Activity context nothing is bound and doAfterViews never runs, so the injected
        // fields stay null.
        if (context_ instanceof Activity) {
            cafeLayout = ((net.daum.android.cafe.widget.cafelayout.CafeLayout) findViewById(R.id.cafe_layout));
            viewPager = ((net.daum.android.cafe.widget.pager.ArticleViewPager) findViewById(R.id.fragment_article_page_viewpager));
            rootFragment = ((net.daum.android.cafe.activity.article.ArticlePageFragment) findSupportFragmentByTag("ArticlePageFragment"));
            ((net.daum.android.cafe.activity.article.helper.ArticleCafeLayoutManager_) cafeLayoutManager).afterSetContentView_();
            ((net.daum.android.cafe.widget.popup.ArticlePopUpMenu_) popUpMenu).afterSetContentView_();
            doAfterViews();
        }
    }

    /**
     * Searches the whole activity's view tree rather than a single view, and assumes context_ is
     * an Activity.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
        cafeLayoutManager = net.daum.android.cafe.activity.article.helper.ArticleCafeLayoutManager_.getInstance_(context_);
        popUpMenu = net.daum.android.cafe.widget.popup.ArticlePopUpMenu_.getInstance_(context_);
    }

    public static ArticlePageView_ getInstance_(android.content.Context context) {
        return new ArticlePageView_(context);
    }

    /**
     * Also fetches the helpers again for the new context, but view fields keep their old values
     * until afterSetContentView_ runs again.
     */
    public void rebind(android.content.Context context) {
        context_ = context;
        init_();
    }

    private androidx.fragment.app.Fragment findSupportFragmentByTag(String tag) {
        androidx.fragment.app.Fragment fragment_ = null;
        if (context_ instanceof FragmentActivity) {
            fragment_ = ((FragmentActivity) context_).getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment_;
    }

}
