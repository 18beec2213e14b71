/*
 * Builds a holder for a row whose root is a LinearLayout, either by inflating the layout in
 * inflate or by wrapping an existing view in bind, where both paths end; bind looks up each child
 * by id and throws if one is absent, so every returned field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of ocafe_profile_select_disabled, a profile row that cannot be chosen (the public profile,
 * a profile deleted by an admin): its image and nickname, dimmed.
 */
public final class OcafeProfileSelectDisabledBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView sivImage;
    public final TextView tvName;

    private OcafeProfileSelectDisabledBinding(LinearLayout rootView, ImageView sivImage, TextView tvName) {
        this.rootView = rootView;
        this.sivImage = sivImage;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OcafeProfileSelectDisabledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcafeProfileSelectDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not the parent, for
        // bind to cast; attaching is done by hand below.
        View root = inflater.inflate(R.layout.ocafe_profile_select_disabled, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OcafeProfileSelectDisabledBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the first id that was
        // not found.
        int id = R.id.siv_image;
        ImageView sivImage = ViewBindings.findChildViewById(rootView, id);
        if (sivImage != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                return new OcafeProfileSelectDisabledBinding((LinearLayout) rootView, sivImage, tvName);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
