/*
 * Gathers four views and the root of a restricted table's home screen, so the table name and error
 * layout can be reached between the navigation bar and bottom tab bar. inflate creates the tree
 * from fragment_otable_restricted_home and calls bind. bind resolves each child by id in a fixed
 * order and throws on the first one missing. Otherwise it builds the binding through the private
 * constructor.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of fragment_otable_restricted_home: a restricted table's home: the navigation bar, the table name, the restriction's error layout and the bottom tab bar.
 */
public final class FragmentOtableRestrictedHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final TextView tvTableName;
    public final ErrorLayout errorLayoutRestrictedTable;
    public final CafeBottomTabBarComposeView bottomTabBar;

    /**
     * Reached only from bind, after every view has been found, so no field is ever null.
     */
    private FragmentOtableRestrictedHomeBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, TextView tvTableName, ErrorLayout errorLayoutRestrictedTable, CafeBottomTabBarComposeView bottomTabBar) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.tvTableName = tvTableName;
        this.errorLayoutRestrictedTable = errorLayoutRestrictedTable;
        this.bottomTabBar = bottomTabBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableRestrictedHomeBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentOtableRestrictedHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens below through addView. That
        // step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_otable_restricted_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableRestrictedHomeBinding bind(View rootView) {
        // Reassigned before each lookup, so the exception text names the id that failed. For
        // example, it names error_layout_restricted_table when the navigation bar and table name
        // were found but the error layout was not.
        int id;
        id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_table_name;
        TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
        if (tvTableName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.error_layout_restricted_table;
        ErrorLayout errorLayoutRestrictedTable = ViewBindings.findChildViewById(rootView, id);
        if (errorLayoutRestrictedTable == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottom_tab_bar;
        CafeBottomTabBarComposeView bottomTabBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomTabBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casts the root to LinearLayout, so a layout with any other top element fails here with
        // ClassCastException.
        return new FragmentOtableRestrictedHomeBinding((LinearLayout) rootView, navigationBar, tvTableName, errorLayoutRestrictedTable, bottomTabBar);
    }
}
