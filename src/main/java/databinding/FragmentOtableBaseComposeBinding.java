/*
 * Wraps fragment_otable_base_compose in a holder of its LinearLayout root, a
 * CafeSimpleTopNavigationBar and a ComposeView. inflate creates the tree and hands it to bind.
 * bind checks the two children one after the other with early throws, so the constructor only ever
 * receives non-null views.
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
 * View binding of fragment_otable_base_compose: a table screen drawn in compose under a navigation bar.
 */
public final class FragmentOtableBaseComposeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    /**
     * Any compose content is set on this view by the code that uses the binding; the binding only
     * finds it.
     */
    public final ComposeView composeView;

    private FragmentOtableBaseComposeBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, ComposeView composeView) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.composeView = composeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableBaseComposeBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentOtableBaseComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otable_base_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableBaseComposeBinding bind(View rootView) {
        int id;
        // Checked before compose_view, so a layout missing both reports navigation_bar.
        id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        // Throws at the first absent child instead of nesting, with the same message form as the
        // nested style.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new FragmentOtableBaseComposeBinding((LinearLayout) rootView, navigationBar, composeView);
    }
}
