/*
 * Inflates or wraps activity_ocafe_create_otable and requires its nav_host_fragment child, so bind
 * fails at once when the layout lacks it instead of handing out a null field.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of activity_ocafe_create_otable, the table creation screen: a frame holding the
 * navigation host of the creation steps.
 */
public final class ActivityOcafeCreateOtableBinding implements ViewBinding {
    /**
     * rootView is public here, so it can also be reached without getRoot.
     */
    public final FrameLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityOcafeCreateOtableBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOcafeCreateOtableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOcafeCreateOtableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params,
        // and addView then attaches it.
        View root = inflater.inflate(R.layout.activity_ocafe_create_otable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ActivityOcafeCreateOtableBinding bind(View rootView) {
        int id = R.id.nav_host_fragment;
        // Searches the root's descendants for the id; null means the layout has no such view.
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment != null) {
            return new ActivityOcafeCreateOtableBinding((FrameLayout) rootView, navHostFragment);
        }
        // The message gives the id's resource name, such as "package:id/nav_host_fragment", not
        // its number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
