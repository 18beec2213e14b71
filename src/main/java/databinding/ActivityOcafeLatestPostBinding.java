/*
 * Inflates or binds the activity_ocafe_latest_post layout and holds typed references to its root
 * FrameLayout and its one FragmentContainerView. Both inflate overloads end in bind. bind looks
 * the container up by id and throws if it is absent, so any instance holds non-null views.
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
 * View binding of activity_ocafe_latest_post, the open cafe's latest posts screen: a frame holding the
 * latest posts fragment (OcafeLatestPostFragment).
 */
public final class ActivityOcafeLatestPostBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Found among the descendants of the root by R.id.fragment_container; the root view itself is
     * not part of the search.
     */
    public final FragmentContainerView fragmentContainer;

    private ActivityOcafeLatestPostBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOcafeLatestPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOcafeLatestPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, with parent only supplying layout parameters, and is
        // attached by hand below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ocafe_latest_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ActivityOcafeLatestPostBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            // The cast fails with ClassCastException if the root view is not a FrameLayout.
            return new ActivityOcafeLatestPostBinding((FrameLayout) rootView, fragmentContainer);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
