/*
 * Gives the fragment_recent_article layout typed fields. inflate builds the view tree, adds it to
 * a parent when asked, and passes it to bind. bind checks for four required children under the
 * root and, only if all exist, wraps them with the root in one holder whose fields never change.
 * The lookups are nested, so the first missing child ends the search and bind returns null instead
 * of a partly filled binding.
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
 * View binding for the cafe home's recent article tab (fragment_recent_article), holding its root
 * and four required child views.
 */
public final class FragmentRecentArticleBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it receives to LinearLayout, so a root of any other
     * type throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final ErrorLayout fragmentRecentArticleErrorLayout;
    public final NestedScrollView fragmentRecentArticleErrorLayoutWrapper;
    public final CafeSwipeRefreshLayout fragmentRecentArticleLayoutRefreshList;
    public final RecyclerView fragmentRecentArticleList;

    /**
     * Stores the views without checking them. bind reaches it only after every lookup succeeded.
     */
    public FragmentRecentArticleBinding(LinearLayout rootView, ErrorLayout errorLayout, NestedScrollView nestedScrollView, CafeSwipeRefreshLayout cafeSwipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fragmentRecentArticleErrorLayout = errorLayout;
        this.fragmentRecentArticleErrorLayoutWrapper = nestedScrollView;
        this.fragmentRecentArticleLayoutRefreshList = cafeSwipeRefreshLayout;
        this.fragmentRecentArticleList = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static FragmentRecentArticleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and added by hand when attachToParent is true. So
     * viewGroup must be non-null when attachToParent is true.
     */
    public static FragmentRecentArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recent_article, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is reassigned before each lookup, so after the nested checks it names the child whose
     * lookup failed. For example, if the error layout and wrapper exist but the refresh layout
     * does not, the message is built from fragment_recent_article_layout_refresh_list.
     */
    public static FragmentRecentArticleBinding bind(View view) {
        int i = R.id.fragment_recent_article_error_layout;
        ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(view, i);
        if (errorLayout != null) {
            i = R.id.fragment_recent_article_error_layout_wrapper;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                i = R.id.fragment_recent_article_layout_refresh_list;
                CafeSwipeRefreshLayout cafeSwipeRefreshLayout = (CafeSwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (cafeSwipeRefreshLayout != null) {
                    i = R.id.fragment_recent_article_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        return new FragmentRecentArticleBinding((LinearLayout) view, errorLayout, nestedScrollView, cafeSwipeRefreshLayout, recyclerView);
                    }
                }
            }
        }
        // Runs only when a required child was missing. The method then returns null, which callers
        // must handle.
        Logger4.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
