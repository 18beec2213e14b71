/*
 * Holds the single button view of a row rooted at a FrameLayout; inflate builds the view and bind
 * wraps it, throwing if btn_profile_new is not found below the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of ocafe_profile_select_new, the last row of the profile choice: the button that creates
 * a new certified profile.
 */
public final class OcafeProfileSelectNewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnProfileNew;

    private OcafeProfileSelectNewBinding(FrameLayout rootView, TextView btnProfileNew) {
        this.rootView = rootView;
        this.btnProfileNew = btnProfileNew;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OcafeProfileSelectNewBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static OcafeProfileSelectNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the layout itself, so bind receives the FrameLayout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.ocafe_profile_select_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OcafeProfileSelectNewBinding bind(View rootView) {
        int id = R.id.btn_profile_new;
        TextView btnProfileNew = ViewBindings.findChildViewById(rootView, id);
        if (btnProfileNew != null) {
            // The cast needs the root to be a FrameLayout; any other view type throws
            // ClassCastException.
            return new OcafeProfileSelectNewBinding((FrameLayout) rootView, btnProfileNew);
        }
        // Only reached when the lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
