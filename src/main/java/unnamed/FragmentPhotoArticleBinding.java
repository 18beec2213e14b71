/*
 * View binding for the photo article fragment layout: inflates that layout and looks up its error
 * layout, scrolling wrapper around the error layout, swipe-refresh container and list. The inflate
 * overloads create the view and then call bind, which resolves the four children in a fixed order
 * and returns null if any one is absent. The binding keeps final references to the root and those
 * children so a fragment can reach them without further lookups.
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

public final class FragmentPhotoArticleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
     * must be one.
     */
    public final LinearLayout rootView;
    public final ErrorLayout fragmentPhotoArticleErrorLayout;
    public final NestedScrollView fragmentPhotoArticleErrorLayoutWrapper;
    public final CafeSwipeRefreshLayout fragmentPhotoArticleLayoutRefresh;
    public final RecyclerView fragmentPhotoArticleList;

    public FragmentPhotoArticleBinding(LinearLayout rootView, ErrorLayout errorLayout, NestedScrollView nestedScrollView, CafeSwipeRefreshLayout cafeSwipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fragmentPhotoArticleErrorLayout = errorLayout;
        this.fragmentPhotoArticleErrorLayoutWrapper = nestedScrollView;
        this.fragmentPhotoArticleLayoutRefresh = cafeSwipeRefreshLayout;
        this.fragmentPhotoArticleList = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPhotoArticleBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the view comes back unattached and the
        // caller must add it.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and added by hand when attachToParent is true. So
     * viewGroup must be non-null when attachToParent is true.
     */
    public static FragmentPhotoArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so layout parameters can be generated. Attaching is done by
        // hand on the next lines, so a non-null parent with attachToParent false leaves the view
        // detached.
        View inflate = layoutInflater.inflate(R.layout.fragment_photo_article, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are looked up in a fixed order: error layout, its wrapper, refresh layout, then
     * list. i always holds the id being looked up, so when a lookup fails, the report after the
     * nested checks names that missing view. For example, if the wrapper is absent, i still holds
     * fragment_photo_article_error_layout_wrapper.
     */
    public static FragmentPhotoArticleBinding bind(View view) {
        int i = R.id.fragment_photo_article_error_layout;
        ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(view, i);
        if (errorLayout != null) {
            i = R.id.fragment_photo_article_error_layout_wrapper;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                i = R.id.fragment_photo_article_layout_refresh;
                CafeSwipeRefreshLayout cafeSwipeRefreshLayout = (CafeSwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                if (cafeSwipeRefreshLayout != null) {
                    i = R.id.fragment_photo_article_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        return new FragmentPhotoArticleBinding((LinearLayout) view, errorLayout, nestedScrollView, cafeSwipeRefreshLayout, recyclerView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. The caller then gets null
        // instead of a partly filled binding.
        Logger4.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
