/*
 * Wraps the activity_ocafe_table_explore layout: a root FrameLayout and a ComposeView found inside
 * it by R.id.compose_view. inflate creates the view tree and hands it to bind. bind checks its
 * argument and the child, then builds the immutable holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of activity_ocafe_table_explore, the open cafe's table explore screen
 * (OcafeTableExploreActivity): its root frame and the compose view that shows the screen.
 */
public final class ActivityOcafeTableExploreBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    private ActivityOcafeTableExploreBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOcafeTableExploreBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityOcafeTableExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ocafe_table_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if the root or the compose view is missing. */
    public static ActivityOcafeTableExploreBinding bind(View rootView) {
        // Rejects a null root up front with a message naming the argument, before any lookup or
        // resource access happens.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id = R.id.compose_view;
        // Null when no descendant of the root carries this id, which leads to the throw below.
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ActivityOcafeTableExploreBinding((FrameLayout) rootView, composeView);
    }
}
