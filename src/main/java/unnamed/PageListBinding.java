/*
 * Holds the views of the page_list layout, whose only view is a PopularPagerRecyclerView. That
 * view is both the root and the list, so rootView and recyclerView name the same object. inflate
 * builds the layout and hands it to bind, which checks it and casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myfeed.subscribe.widget.PopularPagerRecyclerView;

/**
 * View binding of page_list, the subscribe feed's popular row: the root is the pager list itself.
 */
public final class PageListBinding implements ViewBinding {
    public final PopularPagerRecyclerView rootView;
    public final PopularPagerRecyclerView recyclerView;

    public PageListBinding(PopularPagerRecyclerView rootView, PopularPagerRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public PopularPagerRecyclerView getRoot() {
        return rootView;
    }

    public static PageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached. When attachToParent is true it is added with
     * addView afterwards, so parent must then be non-null.
     */
    public static PageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PageListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails here with ClassCastException.
        PopularPagerRecyclerView recyclerView = (PopularPagerRecyclerView) rootView;
        return new PageListBinding(recyclerView, recyclerView);
    }
}
