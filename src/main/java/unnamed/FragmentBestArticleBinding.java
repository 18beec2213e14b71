package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * 베스트 글 프래그먼트 레이아웃의 ViewBinding
 * SwipeRefreshLayout, RecyclerView, ErrorLayout 등을 참조
 */
public final class FragmentBestArticleBinding implements ViewBinding {

    public final ErrorLayout fragmentBestArticleErrorLayout;
    public final NestedScrollView fragmentBestArticleErrorLayoutWrapper;
    public final CafeSwipeRefreshLayout fragmentBestArticleLayoutRefreshList;
    public final RecyclerView fragmentBestArticleList;
    public final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static FragmentBestArticleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public FragmentBestArticleBinding(LinearLayout linearLayout, ErrorLayout errorLayout, NestedScrollView nestedScrollView, CafeSwipeRefreshLayout cafeSwipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.fragmentBestArticleErrorLayout = errorLayout;
        this.fragmentBestArticleErrorLayoutWrapper = nestedScrollView;
        this.fragmentBestArticleLayoutRefreshList = cafeSwipeRefreshLayout;
        this.fragmentBestArticleList = recyclerView;
    }

    /**
     * Looks up the four required children in order; id tracks the last one looked up, so the
     * failure message names the first missing view.
     */
    public static FragmentBestArticleBinding bind(View view) {
        int id = ResourceIds.fragment_best_article_error_layout;
        ErrorLayout errorLayout = (ErrorLayout) ViewFinder.findChildViewById(view, id);
        if (errorLayout != null) {
            id = ResourceIds.fragment_best_article_error_layout_wrapper;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(view, id);
            if (nestedScrollView != null) {
                id = ResourceIds.fragment_best_article_layout_refresh_list;
                CafeSwipeRefreshLayout cafeSwipeRefreshLayout = (CafeSwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
                if (cafeSwipeRefreshLayout != null) {
                    id = ResourceIds.fragment_best_article_list;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The cast requires the root to be a LinearLayout.
                        return new FragmentBestArticleBinding((LinearLayout) view, errorLayout, nestedScrollView, cafeSwipeRefreshLayout, recyclerView);
                    }
                }
            }
        }
        // On a missing view it reports a failure and returns null.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Inflates with attach false, then adds manually so bind sees the inflated view itself, not
     * the parent.
     */
    public static FragmentBestArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds2.fragment_best_article, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
