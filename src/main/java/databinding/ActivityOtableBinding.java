/*
 * Binds the activity_otable layout, whose root is a DrawerLayout holding two
 * FragmentContainerViews, content_view and drawer_right_ocafe. bind looks them up in that order
 * and builds the binding only when both are present. The root is exposed twice, as rootView and as
 * drawerLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of activity_otable, the open-cafe table screen: the drawer layout, the table's nav
 * host and the side menu in the end drawer.
 */
public final class ActivityOtableBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /**
     * The same object as rootView: the drawer is the root itself, so it is never looked up by id.
     */
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView contentView;
    public final FragmentContainerView drawerRightOcafe;

    private ActivityOtableBinding(DrawerLayout rootView, FragmentContainerView contentView,
            FragmentContainerView drawerRightOcafe) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.contentView = contentView;
        this.drawerRightOcafe = drawerRightOcafe;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityOtableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOtableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_otable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOtableBinding bind(View rootView) {
        int id = R.id.content_view;
        FragmentContainerView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            // id is reassigned before each lookup so the throw after the nested ifs names
            // whichever view was missing: content_view when the first lookup fails,
            // drawer_right_ocafe when only the second does.
            id = R.id.drawer_right_ocafe;
            FragmentContainerView drawerRightOcafe = ViewBindings.findChildViewById(rootView, id);
            if (drawerRightOcafe != null) {
                // Throws ClassCastException if the root is not a DrawerLayout.
                return new ActivityOtableBinding((DrawerLayout) rootView, contentView, drawerRightOcafe);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
