/*
 * Wraps a screen rooted at a FrameLayout and exposes its FragmentContainerView, so callers can
 * place a fragment into the container; inflate creates the view and bind looks up the container,
 * throwing if it is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of ocafe_search_shot, the open cafe's shot search screen: a frame holding the container
 * the shot search fragment is put in.
 */
public final class OcafeSearchShotBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    private OcafeSearchShotBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OcafeSearchShotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcafeSearchShotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ocafe_search_shot, parent, false);
        // Attaching after inflating with attachToRoot false keeps the returned view the layout
        // root; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OcafeSearchShotBinding bind(View rootView) {
        // Only one child is required, so a failure always names fragment_container.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            // The root itself must be a FrameLayout or the cast throws.
            return new OcafeSearchShotBinding((FrameLayout) rootView, fragmentContainer);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
