/*
 * View binding for the fragment_cafe_compose layout: inflate builds the view tree, and bind finds
 * the ComposeView and the top navigation bar by ID and wraps them with the root ConstraintLayout.
 * The root view fills both rootView and clRoot. If either child is absent, bind reports the
 * missing resource name and returns null, so inflate can return null as well.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

public final class FragmentCafeComposeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clRoot;

    public final ComposeView composeView;

    public final CafeSimpleTopNavigationBar navigationBar;

    public FragmentCafeComposeBinding(
        ConstraintLayout constraintLayout,
        ConstraintLayout clRoot,
        ComposeView composeView,
        CafeSimpleTopNavigationBar navigationBar
    ) {
        rootView = constraintLayout;
        this.clRoot = clRoot;
        this.composeView = composeView;
        this.navigationBar = navigationBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCafeComposeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the view is neither attached nor given a container's
        // layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentCafeComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attach and adds the view by hand when asked; viewGroup
        // must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_cafe_compose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static FragmentCafeComposeBinding bind(View view) {
        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout clRoot = (ConstraintLayout) view;
        // missingId tracks the ID being looked up, so the report names the first view not found:
        // if compose_view is found but navigation_bar is not, the message names navigation_bar.
        int missingId = id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, missingId);
        if (composeView != null) {
            missingId = id.navigation_bar;
            CafeSimpleTopNavigationBar navigationBar = (CafeSimpleTopNavigationBar) ViewBindings.findChildViewById(view, missingId);
            if (navigationBar != null) {
                return new FragmentCafeComposeBinding(clRoot, clRoot, composeView, navigationBar);
            }
        }
        Logger4.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
