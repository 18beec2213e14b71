/*
 * Binds fragment_base_compose, a LinearLayout holding a CafeSimpleTopNavigationBar and a
 * ComposeView. Only the three-argument inflate exists, so callers always pass a parent, or null,
 * and the attach flag. bind checks the two children in order and builds the holder when both are
 * present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_base_compose: a navigation bar over a ComposeView, the view of
 * BaseComposeFragment.
 */
public final class FragmentBaseComposeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final ComposeView composeView;

    private FragmentBaseComposeBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, ComposeView composeView) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.composeView = composeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBaseComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the inflater never attaches; the view is added
        // below only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentBaseComposeBinding bind(View rootView) {
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            // Reassigning id keeps the failure message aligned with the lookup that returned null.
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                return new FragmentBaseComposeBinding((LinearLayout) rootView, navigationBar, composeView);
            }
        }
        // Resolved only on failure; the message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
