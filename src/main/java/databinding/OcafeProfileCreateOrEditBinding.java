/*
 * Binds ocafe_profile_create_or_edit, a frame root around one fragment container. bind resolves
 * the container by id and throws if it is absent, so a returned binding always holds both views.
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
 * View binding of ocafe_profile_create_or_edit, the open-cafe profile create/edit screen: a frame
 * holding the container the create-or-edit fragment is added to.
 */
public final class OcafeProfileCreateOrEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * A FragmentContainerView from androidx.fragment; the binding only exposes it, and putting a
     * fragment into it is left to the caller.
     */
    public final FragmentContainerView contentView;

    private OcafeProfileCreateOrEditBinding(FrameLayout rootView, FragmentContainerView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OcafeProfileCreateOrEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcafeProfileCreateOrEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding to it happens below when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ocafe_profile_create_or_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OcafeProfileCreateOrEditBinding bind(View rootView) {
        // The search covers the root's descendants for content_view.
        int id = R.id.content_view;
        FragmentContainerView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            // The root is cast only after the container is found, so a missing content_view is
            // reported even when the root is the wrong class.
            return new OcafeProfileCreateOrEditBinding((FrameLayout) rootView, contentView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
