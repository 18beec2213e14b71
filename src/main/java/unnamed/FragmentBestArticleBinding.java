/*
 * View binding for the best-article fragment layout. Its LinearLayout root holds an error layout,
 * that layout's NestedScrollView wrapper, a swipe-refresh container and a RecyclerView. inflate
 * builds the layout and passes it to bind, which finds the four children by ID and wraps them
 * together with the root. If a child is missing, bind reports its ID through Logger4.fail and
 * returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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

    /**
     * All four view fields are non-null on any binding that bind returns.
     */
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
     * Inflates with no parent and without attaching.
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
     * The lookups are nested, so on failure id still holds the first ID that was not found. For
     * example, if the refresh list is absent, the message names
     * fragment_best_article_layout_refresh_list and the RecyclerView is never looked up.
     */
    public static FragmentBestArticleBinding bind(View view) {
        int id = R.id.fragment_best_article_error_layout;
        ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(view, id);
        if (errorLayout != null) {
            id = R.id.fragment_best_article_error_layout_wrapper;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScrollView != null) {
                id = R.id.fragment_best_article_layout_refresh_list;
                CafeSwipeRefreshLayout cafeSwipeRefreshLayout = (CafeSwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (cafeSwipeRefreshLayout != null) {
                    id = R.id.fragment_best_article_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The passed view is cast to LinearLayout, so a root of any other type
                        // throws ClassCastException.
                        return new FragmentBestArticleBinding((LinearLayout) view, errorLayout, nestedScrollView, cafeSwipeRefreshLayout, recyclerView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; null is returned after the report.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static FragmentBestArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attach set to false so the parent only supplies layout params, and
        // the view is added by hand before bind runs.
        View inflate = layoutInflater.inflate(R.layout.fragment_best_article, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
