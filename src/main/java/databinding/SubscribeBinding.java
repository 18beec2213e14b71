/*
 * Binds the subscribe feed's four views: the refresh container, the list inside it, the error
 * layout and the new-article button, each found by id under the inflated root. The inflate
 * overloads hand the new root to bind. bind nests one null check per view and moves id forward
 * before each lookup, so the single throw at the end names the view that failed. getRoot exposes
 * the FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.NewArticleButton;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of fragment_subscribe, the subscribe feed: the pull-to-refresh list, its error
 * layout and the new-article button over it.
 */
public final class SubscribeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final NewArticleButton newArticleButton;

    private SubscribeBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
            ErrorLayout errorLayout, NewArticleButton newArticleButton) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.newArticleButton = newArticleButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SubscribeBinding inflate(LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    public static SubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and only added by hand when attachToParent is true; in
        // that case parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscribeBinding bind(View rootView) {
        // id starts at the first lookup and is reassigned before each next one; whichever check
        // fails leaves it on that view, so a missing error layout throws with error_layout.
        int id = R.id.swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.error_layout;
                ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                if (errorLayout != null) {
                    id = R.id.new_article_button;
                    NewArticleButton newArticleButton = ViewBindings.findChildViewById(rootView, id);
                    if (newArticleButton != null) {
                        // The binding is built only when all four lookups succeed; the cast
                        // assumes the layout's root is a FrameLayout.
                        return new SubscribeBinding((FrameLayout) rootView, swipeRefreshLayout, recyclerView, errorLayout,
                                newArticleButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
