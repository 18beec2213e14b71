/*
 * This binding wraps one inflated layout so callers reach its children through typed fields
 * instead of id lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id and then calls the constructor, which only stores the references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.CafeMainTabBarComposeView;

/**
 * View binding of the home screen's layout: the navigation host above the main tab bar, and the
 * popular articles drawer at the start side. The root is the drawer layout itself.
 */
public final class HomeMainBinding implements ViewBinding {
    /**
     * root and drawerLayout hold the same object, because bind casts the inflated root itself to
     * DrawerLayout; a layout with any other root type fails that cast.
     */
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView contentView;
    public final CafeMainTabBarComposeView mainTabBar;
    public final FrameLayout drawerLeftPopular;

    /**
     * No lookup or null check happens here; bind does those before calling.
     */
    public HomeMainBinding(DrawerLayout root, FragmentContainerView contentView, CafeMainTabBarComposeView mainTabBar, FrameLayout drawerLeftPopular) {
        this.root = root;
        this.drawerLayout = root;
        this.contentView = contentView;
        this.mainTabBar = mainTabBar;
        this.drawerLeftPopular = drawerLeftPopular;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.root;
    }

    /**
     * With a null parent, the root is inflated without a container to size its layout parameters
     * against, and it is not attached anywhere.
     */
    public static HomeMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand means bind gets the
        // layout's root rather than the parent. When attachToParent is true, parent must not be
        // null, or addView throws.
        View view = layoutInflater.inflate(R.layout.activity_home_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws when a required child is missing, naming the first missing id.
     */
    public static HomeMainBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds the first child that was not
        // found. The order is content_view, then main_tab_bar, then drawer_left_popular; a missing
        // tab bar makes the message name main_tab_bar.
        int id = R.id.content_view;
        FragmentContainerView contentView = ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            id = R.id.main_tab_bar;
            CafeMainTabBarComposeView mainTabBar = ViewBindings.findChildViewById(view, id);
            if (mainTabBar != null) {
                id = R.id.drawer_left_popular;
                FrameLayout drawerLeftPopular = ViewBindings.findChildViewById(view, id);
                if (drawerLeftPopular != null) {
                    return new HomeMainBinding((DrawerLayout) view, contentView, mainTabBar, drawerLeftPopular);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
