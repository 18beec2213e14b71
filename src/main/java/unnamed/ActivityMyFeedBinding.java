/*
 * Binds the my-feed activity layout to typed view references. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, then hands the inflated root to bind. bind
 * looks up the fragment container and the main tab bar by ID and builds the binding only if both
 * are found. Otherwise it logs the resource name of the missing ID and returns null. The root
 * FrameLayout is stored twice, as root and as flRoot.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import net.daum.android.cafe.widget.cafelayout.tabbar.main.CafeMainTabBarComposeView;

public final class ActivityMyFeedBinding implements ViewBinding {
    public final FrameLayout flRoot;
    public final FragmentContainerView fragmentContainer;
    public final CafeMainTabBarComposeView mainTabBar;
    public final FrameLayout root;

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    public static ActivityMyFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityMyFeedBinding(FrameLayout frameLayout, FrameLayout flRoot, FragmentContainerView fragmentContainer, CafeMainTabBarComposeView mainTabBar) {
        super();
        this.root = frameLayout;
        this.flRoot = flRoot;
        this.fragmentContainer = fragmentContainer;
        this.mainTabBar = mainTabBar;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.root;
    }

    public static ActivityMyFeedBinding bind(View view) {
        // The root view itself must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout layout = (FrameLayout) view;
        // id always holds the last ID looked up, so the error message names the first required
        // view that was not found.
        int id = R.id.fragment_container;
        FragmentContainerView containerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (containerView != null) {
            id = R.id.main_tab_bar;
            CafeMainTabBarComposeView tabBarView = (CafeMainTabBarComposeView) ViewBindings.findChildViewById(view, id);
            if (tabBarView != null) {
                return new ActivityMyFeedBinding(layout, layout, containerView, tabBarView);
            }
        }

        ActivityMyFeedBinding ret = null;

        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        return ret;
    }
    public static ActivityMyFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view rather than the parent, so bind
        // always receives the layout root.
        View view = inflater.inflate(R.layout.activity_my_feed, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
