/*
 * Binds the cafe_menu layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which finds each of the six child views by id and fails on the first one that is absent.
 * The root must be a RelativeLayout, since bind casts it. The constructor fills the fields once,
 * and nothing reassigns them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuProfile;
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuTitleBar;
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of the cafe side menu (cafe_menu): title bar, member header, the board list in
 * its refresh layout, and the error and empty layouts shown in its place.
 */
public final class CafeMenuBinding implements ViewBinding {
    /**
     * The view passed to bind, and the value getRoot returns.
     */
    public final RelativeLayout rootView;
    public final CafeMenuTitleBar titleBarLayout;
    public final CafeMenuProfile profileLayout;
    public final CafeSwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final View emptyLayout;

    public CafeMenuBinding(RelativeLayout rootView, CafeMenuTitleBar titleBarLayout, CafeMenuProfile profileLayout, CafeSwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ErrorLayout errorLayout, View emptyLayout) {
        this.rootView = rootView;
        this.titleBarLayout = titleBarLayout;
        this.profileLayout = profileLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CafeMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build the root's layout params from,
        // so it ignores the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent the inflated root is added to parent, which must then be non-null.
     */
    public static CafeMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. The
        // explicit addView below does the attaching, and bind still receives the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.cafe_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view is required; a missing one throws with its resource name.
     */
    public static CafeMenuBinding bind(View view) {
        // id is reassigned before each lookup so the exception message names the view that was not
        // found. For example, a layout without recycler_view fails after the first three lookups
        // succeed.
        int id;
        id = R.id.title_bar_layout;
        // findChildViewById searches the descendants of view, so each id is resolved only inside
        // this layout.
        CafeMenuTitleBar titleBarLayout = ViewBindings.findChildViewById(view, id);
        if (titleBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.profile_layout;
        CafeMenuProfile profileLayout = ViewBindings.findChildViewById(view, id);
        if (profileLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.swipe_refresh_layout;
        CafeSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.error_layout;
        ErrorLayout errorLayout = ViewBindings.findChildViewById(view, id);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.empty_layout;
        View emptyLayout = ViewBindings.findChildViewById(view, id);
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A root that is not a RelativeLayout throws ClassCastException here, after every child
        // lookup has passed.
        return new CafeMenuBinding((RelativeLayout) view, titleBarLayout, profileLayout, swipeRefreshLayout, recyclerView, errorLayout, emptyLayout);
    }
}
