/*
 * Collects the ten views of a table's home screen in one object, so calling code can read them as
 * fields instead of looking each one up. inflate builds the view tree from fragment_otable_home
 * and hands it to bind. bind looks up each required child by id, throws on the first one that is
 * absent, and passes them all to the private constructor. getRoot then returns the top
 * LinearLayout of that tree.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;

/**
 * View binding of fragment_otable_home: a table's home: the navigation bar, the header with the table's description and the modify button, the latest/popular tabs and their pager, the empty text and the bottom tab bar.
 */
public final class FragmentOtableHomeBinding implements ViewBinding {
    /**
     * Public, so callers can read the root directly as well as through getRoot. It is the same
     * object bind received, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final ConstraintLayout ctlHeaderView;
    public final ConstraintLayout ctlProfileInfo;
    public final TextView tvTableDescription;
    public final TextView btnGoToModify;
    public final TabLayout tabLayout;
    public final ViewPager2 vpTableContent;
    public final TextView tvContentEmpty;
    public final CafeBottomTabBarComposeView bottomTabBar;

    /**
     * Private, so bind is the only way in, and bind never calls it with a null view.
     */
    private FragmentOtableHomeBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, ConstraintLayout ctlHeaderView, ConstraintLayout ctlProfileInfo, TextView tvTableDescription, TextView btnGoToModify, TabLayout tabLayout, ViewPager2 vpTableContent, TextView tvContentEmpty, CafeBottomTabBarComposeView bottomTabBar) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.ctlHeaderView = ctlHeaderView;
        this.ctlProfileInfo = ctlProfileInfo;
        this.tvTableDescription = tvTableDescription;
        this.btnGoToModify = btnGoToModify;
        this.tabLayout = tabLayout;
        this.vpTableContent = vpTableContent;
        this.tvContentEmpty = tvContentEmpty;
        this.bottomTabBar = bottomTabBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableHomeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentOtableHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can give the root layout
        // params from that parent while attaching is left to the next step. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_otable_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableHomeBinding bind(View rootView) {
        // A single variable holds the id being looked up, so each failure message reports exactly
        // the view that was absent.
        int id;
        id = R.id.navigation_bar;
        // findChildViewById searches the views below the root and returns null when none of them
        // has the id.
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            // The message carries the id's full resource name, of the form package:id/entry, read
            // from the root's resources. Views are checked in field order, so only the first
            // missing one is reported and the later ones are not looked at.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ctl_header_view;
        ConstraintLayout ctlHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (ctlHeaderView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ctl_profile_info;
        ConstraintLayout ctlProfileInfo = ViewBindings.findChildViewById(rootView, id);
        if (ctlProfileInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_table_description;
        TextView tvTableDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvTableDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_go_to_modify;
        TextView btnGoToModify = ViewBindings.findChildViewById(rootView, id);
        if (btnGoToModify == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.vp_table_content;
        ViewPager2 vpTableContent = ViewBindings.findChildViewById(rootView, id);
        if (vpTableContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_content_empty;
        TextView tvContentEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvContentEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottom_tab_bar;
        CafeBottomTabBarComposeView bottomTabBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomTabBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's top element is a LinearLayout. Any other root type makes
        // this throw ClassCastException, after every lookup above has passed.
        return new FragmentOtableHomeBinding((LinearLayout) rootView, navigationBar, ctlHeaderView, ctlProfileInfo, tvTableDescription, btnGoToModify, tabLayout, vpTableContent, tvContentEmpty, bottomTabBar);
    }
}
