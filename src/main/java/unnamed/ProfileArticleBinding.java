/*
 * Inflates the profile article tab layout and exposes its refresh container, list and error view.
 * The three-argument inflate is the only entry point and it hands off to bind. bind checks each
 * view in turn and throws on the first absent one, so a binding exists only with all three
 * present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of fragment_profile_article.xml, the profile's article tab: the pull-to-refresh list and its error layout.
 */
public final class ProfileArticleBinding implements ViewBinding {

    /**
     * Private; reached through getRoot.
     */
    private final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;

    private ProfileArticleBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ErrorLayout errorLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProfileArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_profile_article, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileArticleBinding bind(View rootView) {
        // findChildViewById looks below the root's children only. The checks run in this order, so
        // a layout missing several views reports the refresh layout first.
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.swipe_refresh_layout));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.error_layout));
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new ProfileArticleBinding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, errorLayout);
    }
}
