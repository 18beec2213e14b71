/*
 * Exposes the ComposeView of a layout rooted at a FrameLayout so callers can set Compose content
 * on it; inflate inflates and passes the root to bind, which requires compose_view to be found.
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
 * View binding of otable_base_compose: a full-size ComposeView in a FrameLayout, the view of the
 * compose base fragments.
 */
public final class OtableBaseComposeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;

    private OtableBaseComposeBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OtableBaseComposeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtableBaseComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view; attaching, if asked, is done
        // explicitly on the next lines.
        View root = inflater.inflate(R.layout.otable_base_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if the compose view of the layout is missing. */
    public static OtableBaseComposeBinding bind(View rootView) {
        int id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        // With a single required view, the failure message can only name compose_view.
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new OtableBaseComposeBinding((FrameLayout) rootView, composeView);
    }
}
