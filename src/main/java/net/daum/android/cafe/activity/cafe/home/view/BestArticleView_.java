/*
 * Subclass of BestArticleView that does its own injection. Construction stores the context, keeps
 * it as the CafeActivity when it is one, and creates the list adapter. afterSetContentView_ then
 * finds the refresh wrapper, error layout and list in the activity's view hierarchy, finds the
 * home fragment by the CafeHomeFragment tag, prepares the adapter and runs doAfterViews. Because
 * views are looked up through the activity, afterSetContentView_ must run after that content is in
 * place. rebind swaps in a new context and repeats the construction setup without binding views
 * again.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.adapter.CafeHomeArticleListAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public final class BestArticleView_
    extends BestArticleView
{

    private Context context_;

    private BestArticleView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // For a context that is not an Activity the whole step is skipped, so views, rootFragment
        // and the list wiring stay unset.
        if (context_ instanceof Activity) {
            refreshWrapper = ((PullDownRefreshWrapper) findViewById(R.id.fragment_best_article_layout_refresh_list));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_best_article_error_layout));
            listView = ((MoreListView) findViewById(R.id.fragment_best_article_list));
            rootFragment = ((CafeHomeFragment) findSupportFragmentByTag("CafeHomeFragment"));
            ((CafeHomeArticleListAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    /**
     * Searches the whole activity's view hierarchy, so ids must be unique there; a non-Activity
     * context makes the cast throw.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
        adapter = CafeHomeArticleListAdapter_.getInstance_(context_);
    }

    public static BestArticleView_ getInstance_(Context context) {
        return new BestArticleView_(context);
    }

    /**
     * Runs init_ again, which sets activity again and takes the adapter again from
     * CafeHomeArticleListAdapter_.getInstance_ with the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns null when the context is not a FragmentActivity or no fragment carries the tag.
     */
    private androidx.fragment.app.Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment = null;
        if (context_ instanceof FragmentActivity) {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

}
